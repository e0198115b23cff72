package com.gardenor.ccgsocle.activities.cardholder

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.activities.webview.ReloadCardWebViewActivity
import com.gardenor.ccgsocle.data.UserManager
import com.gardenor.ccgsocle.views.base.IconedEditText
import com.gardenor.local_sdk.model.`object`.Card
import com.gardenor.local_sdk.model.`object`.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServerRule
import testing.Ui
import testing.Ui.texts

/** The fidelity cards of the signed-in user: the holder, adding a card, a card's details and its reload page. */
@RunWith(RobolectricTestRunner::class)
class CardsHolderActivityTest {

    companion object {
        @ClassRule @JvmField
        val server = StandInServerRule()
    }

    private val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val gold = Card(3, "6001 2345", "1234", "Gold card")

    @After
    fun logOut() = UserManager.logout()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun holderListsTheCardsOfTheUserThatAddingACardGivesBack() {
        CardsHolderActivity.openMe(caller)
        val holder = Ui.next(CardsHolderActivity::class.java)
        holder.findViewById<View>(R.id.add_card).performClick()
        val add = shadowOf(holder).nextStartedActivityForResult
        assertEquals(AddFidelityCardActivity::class.java.name, add.intent.component!!.className)

        shadowOf(holder).receiveResult(add.intent, Activity.RESULT_OK, Intent().putExtra("User_key", User(id = 7, card = mutableListOf(gold))))
        Ui.waitUntil("the cards") { texts(holder.findViewById(R.id.listing)).contains("Card no. 6001 2345") }
        assertEquals(7, UserManager.user!!.id)
    }

    @Test
    fun addCardSendsTheCardOnlyWithANumberANameAndASixCharacterPassword() {
        val add = Robolectric.buildActivity(AddFidelityCardActivity::class.java).setup().get()
        fun type(id: Int, text: String) = add.findViewById<IconedEditText>(id).editText.setText(text)
        type(R.id.card_number, "6001 2345")
        type(R.id.name, "Gold card")
        type(R.id.code, "12345")
        add.findViewById<View>(R.id.save_button).performClick()
        idle()
        assertEquals(View.GONE, add.findViewById<View>(R.id.progress_bar).visibility)

        type(R.id.code, "123456")
        add.findViewById<View>(R.id.save_button).performClick()
        idle()
        assertEquals(View.VISIBLE, add.findViewById<View>(R.id.progress_bar).visibility)
        assertEquals(View.GONE, add.findViewById<View>(R.id.save_button).visibility)
    }

    @Test
    fun cardTappedShowsItsDetailsWhoseReloadOpensTheCinemasReloadPage() {
        Ui.chooseCinema("7772")
        UserManager.user = User(id = 7, card = mutableListOf(gold))
        CardsHolderActivity.openMe(caller)
        val holder = Ui.next(CardsHolderActivity::class.java)
        Ui.waitUntil("the cards") { texts(holder.findViewById(R.id.listing)).contains("Card no. 6001 2345") }

        Ui.clickOn(holder.findViewById(R.id.listing), "Card no. 6001 2345")
        val details = Ui.next(CardDetailsActivity::class.java)
        assertTrue(texts(details.window.decorView).contains("Card no. 6001 2345"))
        Ui.clickOn(details.window.decorView, "Reload my card")
        // the page is posted the card (a post Robolectric's web view doesn't record)
        val reload = Ui.next(ReloadCardWebViewActivity::class.java)
        assertEquals("Gold card", reload.findViewById<Toolbar>(R.id.easy_toolbar).title)
    }
}
