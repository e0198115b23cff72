/*
 * Robolectric tests of ReservationWebViewActivity against the server of StandInServerRule. book()
 * builds a showtime id, opens the showtime link, and follows "Buy tickets" into the web view. It
 * then sends the booking form itself over HTTP and hands the redirect target to the web view's
 * client, as if the page had started loading. The web view then opens OrderSavedActivity and
 * closes. One test books two sessions and finds both in the tickets tab of HomeActivity. The other
 * gives a confirmation for an order the server doesn't know and expects an error with nothing
 * saved.
 */
package com.gardenor.ccgsocle.activities.webview

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.activities.home.HomeActivity
import com.gardenor.ccgsocle.activities.home.MainHomeActivity
import com.gardenor.ccgsocle.activities.mytickets.CurrentOrderStubActivity
import com.gardenor.ccgsocle.activities.mytickets.OrderSavedActivity
import com.gardenor.ccgsocle.activities.showtime.ShowtimeActivity
import com.gardenor.ccgsocle.data.DeepLinkResolver
import com.gardenor.ccgsocle.data.OrderSynchManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.StandInServerRule
import testing.Ui
import testing.Ui.texts
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ReservationWebViewActivityTest {

    /**
     * One server serves every test of the class.
     */
    companion object {
        @ClassRule @JvmField
        val server = StandInServerRule()
    }

    /**
     * Books a showtime from its page, opened from its link, as a person does: "Buy tickets" opens the booking web view,
     * where the booking page's form, sent with the tickets chosen, leads to the confirmation page that it starts loading.
     */
    private fun book(title: String, film: String, cinema: String, dayOffset: Int, time: String, form: String): OrderSavedActivity {
        // The id is film, cinema, the day's yyyyMMdd and the time: for film 5002 at 7772 tomorrow
        // at noon, it is 5002-7772-, then tomorrow's date, then 1200.
        val showtimeId = "$film-$cinema-" + SimpleDateFormat("yyyyMMdd", Locale.US).format(Ui.day(dayOffset)) + time
        DeepLinkResolver.openFromUri(RuntimeEnvironment.getApplication(),
            Uri.parse("premiere://open/showtime?showtimeId=$showtimeId&theaters=$cinema&internalCode=$film"))
        val showtimePage = Ui.next(ShowtimeActivity::class.java).window.decorView
        // the home that the link puts below the page
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        // The page fills in once the showtime has loaded, so the test waits for its title before
        // it clicks.
        Ui.waitUntil("the showtime") { texts(showtimePage).contains(title) }
        Ui.clickOn(showtimePage, "Buy tickets")
        val reservation = Ui.next(ReservationWebViewActivity::class.java)
        val webView = reservation.findViewById<WebView>(R.id.webview)
        val bookingPage = URL(shadowOf(webView).lastLoadedUrl)
        // The web view is pointed at a booking page whose path ends with the same showtime id.
        assertTrue(bookingPage.path.endsWith(showtimeId))
        // The form's action is read from the page's HTML; if the page has no action, the !! fails
        // the test.
        val action = Regex("action=\"([^\"]+)\"").find(bookingPage.readText())!!.groupValues[1]
        // Resolving against the booking page turns a relative action into a full URL on the same
        // server.
        val pay = URL(bookingPage, action).openConnection() as HttpURLConnection
        // Redirects are not followed, so the 303 and its Location header stay readable.
        pay.instanceFollowRedirects = false
        pay.doOutput = true
        pay.outputStream.use { it.write(form.toByteArray()) }
        assertEquals(303, pay.responseCode)
        // The web view's client gets the redirect target as a page start, and that URL is what
        // leads to the confirmation.
        shadowOf(webView).webViewClient.onPageStarted(webView, pay.getHeaderField("Location"), null)

        val saved = Ui.next(OrderSavedActivity::class.java)
        // The booking screen has to close once the saved-order screen is open.
        assertTrue(reservation.isFinishing)
        return saved
    }

    /**
     * Two sessions that no order of the stand-in's data is for, booked in the booking web view: each order is made from
     * its booking and saved, and both are listed in My tickets, each row opening its own e-pass.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    fun sessionsBookedOnTheTicketingSiteAreSavedAndListedInMyTickets() {
        // Choosing 7772 shows its name, Riverside 12 Springfield, on the first saved order.
        Ui.chooseCinema("7772")
        // The form sets the ticket counts: two adults, so two seats, A1 and A2; SENIOR is left
        // empty.
        val first = book("Harbor Lights", "5002", "7772", 1, "1200", "ADULT=2&CHILD=0&SENIOR=&customer=Jane+Smith")
        assertTrue(texts(first.window.decorView).containsAll(listOf("Harbor Lights (en-US)", "Riverside 12 Springfield",
            "12:00 PM", "2 seats: A1 - A2 ")))
        // One adult and two children make three seats, and the second order is at cinema 7775.
        val second = book("Iron Orchard", "5003", "7775", 3, "1400", "ADULT=1&CHILD=2&customer=Carlos+Ruiz")
        assertTrue(texts(second.window.decorView).containsAll(listOf("Iron Orchard (en-US)", "Riverside Lakeview 8",
            "2:00 PM", "3 seats: A1 - A2 - A3 ")))

        // The two orders must survive this, since the tickets tab lists them afterwards.
        Ui.forgetPreviousApplication()
        // The "TICKETS" tab type makes the home open on My tickets.
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            MainHomeActivity.getIntentWithTabType(RuntimeEnvironment.getApplication(), "TICKETS")).setup().get()
        val rows = home.findViewById<View>(R.id.ticket_listing).findViewById<RecyclerView>(R.id.easy_list)
        // The list fills in after the orders load, so the test waits for both titles before it
        // looks for the rows.
        Ui.waitUntil("the tickets") { texts(rows).containsAll(listOf("Harbor Lights", "Iron Orchard")) }
        // The row is found by its title, so the order of the rows doesn't matter; each one's
        // e-pass must show its own seats.
        for ((title, seats) in listOf("Harbor Lights" to "2 seats: A1 - A2 ", "Iron Orchard" to "3 seats: A1 - A2 - A3 ")) {
            (0 until rows.childCount).map(rows::getChildAt).single { texts(it).contains(title) }.findViewById<View>(R.id.electronic_pass_button).performClick()
            val stub = Ui.next(CurrentOrderStubActivity::class.java)
            assertTrue(texts(stub.window.decorView).containsAll(listOf(title, seats)))
        }
    }

    @Test
    fun confirmationOfAnOrderTheTicketingServerDoesNotKnowIsToldAsAnErrorAndSavesNothing() {
        // a link to the ticketing site, as the deep links open it
        val link = Intent(RuntimeEnvironment.getApplication(), ReservationWebViewActivity::class.java)
            .setData(Uri.parse("https://127.0.0.1:8443/book/5001-7772-203001011200"))
        // The activity is built straight from the link, without a showtime page in front of it.
        val reservation = Robolectric.buildActivity(ReservationWebViewActivity::class.java, link).setup().get()
        val webView = reservation.findViewById<WebView>(R.id.webview)
        // The link's data is the first URL that the web view loads.
        assertEquals(link.dataString, shadowOf(webView).lastLoadedUrl)

        // A confirmation URL names its order twice, in the path and as externalOrderId; ORD-9999
        // is one the ticketing server doesn't know.
        shadowOf(webView).webViewClient.onPageStarted(webView, "https://127.0.0.1:8443/appmob-merci/ORD-9999?externalOrderId=ORD-9999&step=confirmation", null)
        val saved = Ui.next(OrderSavedActivity::class.java)
        assertTrue(reservation.isFinishing)
        // The failure is shown as a dialog over the saved-order screen.
        val error = ShadowDialog.getLatestDialog()
        assertTrue(texts(error.window!!.decorView).contains("The request failed. Check your connection and try again."))
        error.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        // Dismissing the error closes the saved-order screen too.
        assertTrue(saved.isFinishing)
        // The orders of no user stay empty, so nothing was saved from the failed confirmation.
        assertEquals(listOf<String>(), OrderSynchManager.getOrderList(null).orders.map { it.orderCode })
    }
}
