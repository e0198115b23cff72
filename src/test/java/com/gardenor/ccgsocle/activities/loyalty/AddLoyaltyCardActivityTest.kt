/*
 * Robolectric tests of AddLoyaltyCardActivity that drive the screen through its views and check
 * both what is drawn and what UserPreferences stores. Each test gets a fresh screen from open().
 * Every click goes through tap(), which drains the main looper so that the work the click posts
 * has run before the asserts. The scan test follows a round trip: the screen starts
 * ScanFidelityCardActivity for a result, and the number in the returned SCAN_RESULT extra fills
 * the form.
 */
package com.gardenor.ccgsocle.activities.loyalty

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.activities.cardholder.ScanFidelityCardActivity
import com.gardenor.ccgsocle.data.UserPreferences
import com.gardenor.ccgsocle.views.base.IconedEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Ui
import testing.Ui.texts

/** The loyalty card of the home menu: a number kept on the phone, typed or scanned. */
@RunWith(RobolectricTestRunner::class)
class AddLoyaltyCardActivityTest {

    private lateinit var screen: AddLoyaltyCardActivity

    @Before
    fun open() {
        Ui.forgetPreviousApplication()
        // setup() takes the activity through create, start and resume, so its views exist before
        // any test looks them up.
        screen = Robolectric.buildActivity(AddLoyaltyCardActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Idling after the click matters, because the dialogs and saves that the click posts would
     * otherwise not have run when the test asserts.
     */
    private fun tap(id: Int) {
        screen.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun number() = screen.findViewById<IconedEditText>(R.id.card_number).editText

    @Test
    fun cardNumberSavedIsShownThenEditedThenDeleted() {
        number().setText("AB 1234")
        tap(R.id.save_button)
        assertEquals("AB 1234", UserPreferences.getNumberCard(screen))
        assertTrue(texts(screen.window.decorView).contains("Card number: AB 1234"))

        // Editing puts the saved number back into the form before the new one is typed over it.
        tap(R.id.edit_loyalty_card_button)
        assertEquals("AB 1234", number().text.toString())
        number().setText("CD 5678")
        tap(R.id.save_button)
        assertTrue(texts(screen.window.decorView).contains("Card number: CD 5678"))

        tap(R.id.delete_loyalty_card_button)
        assertEquals("", UserPreferences.getNumberCard(screen))
        assertEquals("", number().text.toString())
    }

    @Test
    fun numberWithOtherThanLettersDigitsAndSpacesIsRefused() {
        // The hyphen and the empty input fail the same check and show the same message.
        for (refused in listOf("AB-12", "")) {
            number().setText(refused)
            tap(R.id.save_button)
            // The refusal dialog is added to the child fragment manager of the screen's only
            // fragment, under the tag "dialog".
            val dialog = screen.supportFragmentManager.fragments.single().childFragmentManager.findFragmentByTag("dialog") as DialogFragment
            assertTrue(texts(dialog.dialog!!.window!!.decorView).contains("This field may only contain letters"))
            dialog.dismiss()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // orEmpty lets the check pass whether an unsaved number reads back as null or as empty.
        assertEquals("", UserPreferences.getNumberCard(screen).orEmpty())
    }

    @Test
    fun scanOpensTheScannerWhoseReadNumberFillsTheForm() {
        tap(R.id.button_scan_fidelity_card)
        val scan = shadowOf(screen).nextStartedActivityForResult
        assertEquals(ScanFidelityCardActivity::class.java.name, scan.intent.component!!.className)
        val scanner = Robolectric.buildActivity(ScanFidelityCardActivity::class.java, scan.intent).setup().get()
        assertTrue(texts(scanner.window.decorView).contains("Place the card's barcode inside the frame"))

        // The result is handed straight to the loyalty screen, as if the scanner had read the
        // barcode and closed.
        shadowOf(screen).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "LOYAL 42"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("LOYAL 42", number().text.toString())
    }
}
