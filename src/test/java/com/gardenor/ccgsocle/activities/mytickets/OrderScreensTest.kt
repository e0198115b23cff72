/*
 * Robolectric test of CurrentOrderDetailsActivity, opened with ORD-1002 from standInOrder while
 * StandInServerRule serves the data. It checks the texts that the screen draws, that the cancel
 * button is hidden, and that the window asks for full brightness.
 */
package com.gardenor.ccgsocle.activities.mytickets

import android.app.Activity
import android.view.View
import android.view.WindowManager
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.data.standInOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.StandInServerRule
import testing.Ui
import testing.Ui.texts

/** The details of one order. */
@RunWith(RobolectricTestRunner::class)
class OrderScreensTest {

    companion object {
        @ClassRule @JvmField
        val server = StandInServerRule()
    }

    /**
     * A bare activity is enough as the context that openMe starts the details screen from.
     */
    private val caller = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun orderDetailsShowTheTicketAtFullBrightnessAndThatItCanNoLongerBeCancelled() {
        CurrentOrderDetailsActivity.openMe(caller, standInOrder("ORD-1002"))
        val details = Ui.next(CurrentOrderDetailsActivity::class.java)

        val shown = texts(details.window.decorView)
        // Passing the texts as the message shows everything the screen drew when one is missing;
        // the seats text ends with a space.
        assertTrue(shown.toString(), shown.containsAll(listOf("Riverside Lakeview 8", "3 seats: D10 - D11 - D12 ", "This order can no longer be cancelled")))
        assertEquals(View.GONE, details.findViewById<View>(R.id.cancel_order_button).visibility)
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL, details.window.attributes.screenBrightness)
    }
}
