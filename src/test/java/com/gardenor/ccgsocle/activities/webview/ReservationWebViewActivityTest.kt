package com.gardenor.ccgsocle.activities.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.bratadex.model.ApiRequestParams
import com.bratadex.model.interfaces.ILiteTheater
import com.bratadex.model.interfaces.IMovie
import com.bratadex.model.interfaces.IShowtime
import com.bratadex.utils.keepOnlyDateNotTime
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.activities.home.HomeActivity
import com.gardenor.ccgsocle.activities.home.MainHomeActivity
import com.gardenor.ccgsocle.activities.mytickets.CurrentOrderStubActivity
import com.gardenor.ccgsocle.activities.mytickets.OrderSavedActivity
import com.gardenor.ccgsocle.data.OrderSynchManager
import com.gardenor.local_sdk.api.classic.ApiObservableCache
import com.gardenor.local_sdk.model.`object`.WmpDate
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
import java.util.Calendar
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class ReservationWebViewActivityTest {

    companion object {
        @ClassRule @JvmField
        val server = StandInServerRule()
    }

    /** A showtime of the stand-in: its page's "Buy tickets" opens the booking web view. */
    private fun showtimeAt(cinema: String, film: String, dayOffset: Int, hour: Int, minute: Int): Triple<IMovie, IShowtime, ILiteTheater> {
        val start = GregorianCalendar().keepOnlyDateNotTime().apply { add(Calendar.DAY_OF_YEAR, dayOffset); set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute) }.time
        val params = ApiRequestParams().apply { theaterCode = cinema; date = WmpDate(start).startDateStr }
        val movie = Ui.answer(ApiObservableCache.getShowtimeList(params)).feed.movies.single { it.id == film }
        val schedule = movie.schedules!!.single { s -> s.showtimeByDates!!.any { it.showTimeDate == start } }
        return Triple(movie, schedule.showtimeByDates!!.single { it.showTimeDate == start }, schedule.theater!!)
    }

    /**
     * Books the showtime in the booking web view as a person does on the ticketing site: its booking page's form, sent
     * with the tickets chosen, leads to the confirmation page, which the web view starts loading.
     */
    private fun book(showtimeAt: Triple<IMovie, IShowtime, ILiteTheater>, form: String): OrderSavedActivity {
        val (movie, showtime, theater) = showtimeAt
        val showtimePage = Robolectric.buildActivity(Activity::class.java).setup().get()
        ReservationWebViewActivity.openMe(showtimePage, movie.title, showtime, movie, theater)
        val reservation = Ui.next(ReservationWebViewActivity::class.java)
        val webView = reservation.findViewById<WebView>(R.id.webview)
        assertEquals(showtime.reservationUrl, shadowOf(webView).lastLoadedUrl)
        val action = Regex("action=\"([^\"]+)\"").find(URL(showtime.reservationUrl).readText())!!.groupValues[1]
        val pay = URL(URL(showtime.reservationUrl), action).openConnection() as HttpURLConnection
        pay.instanceFollowRedirects = false
        pay.doOutput = true
        pay.outputStream.use { it.write(form.toByteArray()) }
        assertEquals(303, pay.responseCode)
        shadowOf(webView).webViewClient.onPageStarted(webView, pay.getHeaderField("Location"), null)

        val saved = Ui.next(OrderSavedActivity::class.java)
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
        // Harbor Lights at 7772 tomorrow at noon, and Iron Orchard at 7775 in 3 days at 2 PM
        val first = book(showtimeAt("7772", "5002", 1, 12, 0), "ADULT=2&CHILD=0&SENIOR=&customer=Jane+Smith")
        assertTrue(texts(first.window.decorView).containsAll(listOf("Harbor Lights (en-US)", "Riverside 12 Springfield",
            "12:00 PM", "2 seats: A1 - A2 ")))
        val second = book(showtimeAt("7775", "5003", 3, 14, 0), "ADULT=1&CHILD=2&customer=Carlos+Ruiz")
        assertTrue(texts(second.window.decorView).containsAll(listOf("Iron Orchard (en-US)", "Riverside Lakeview 8",
            "2:00 PM", "3 seats: A1 - A2 - A3 ")))

        Ui.chooseCinema("7772")
        Ui.forgetPreviousApplication()
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            MainHomeActivity.getIntentWithTabType(RuntimeEnvironment.getApplication(), "TICKETS")).setup().get()
        val rows = home.findViewById<View>(R.id.ticket_listing).findViewById<RecyclerView>(R.id.easy_list)
        Ui.waitUntil("the tickets") { texts(rows).containsAll(listOf("Harbor Lights", "Iron Orchard")) }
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
        val reservation = Robolectric.buildActivity(ReservationWebViewActivity::class.java, link).setup().get()
        val webView = reservation.findViewById<WebView>(R.id.webview)
        assertEquals(link.dataString, shadowOf(webView).lastLoadedUrl)

        shadowOf(webView).webViewClient.onPageStarted(webView, "https://127.0.0.1:8443/appmob-merci/ORD-9999?externalOrderId=ORD-9999&step=confirmation", null)
        val saved = Ui.next(OrderSavedActivity::class.java)
        assertTrue(reservation.isFinishing)
        val error = ShadowDialog.getLatestDialog()
        assertTrue(texts(error.window!!.decorView).contains("The request failed. Check your connection and try again."))
        error.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(saved.isFinishing)
        assertEquals(listOf<String>(), OrderSynchManager.getOrderList(null).orders.map { it.orderCode })
    }
}
