package com.gardenor.ccgsocle.activities.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import com.bratadex.model.ApiRequestParams
import com.bratadex.utils.keepOnlyDateNotTime
import com.gardenor.ccgsocle.R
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
import org.robolectric.shadows.ShadowDialog
import standin.StandInServerRule
import testing.Ui
import testing.Ui.texts
import java.net.URL
import java.util.Calendar
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class ReservationWebViewActivityTest {

    companion object {
        @ClassRule @JvmField
        val server = StandInServerRule()
    }

    @Test
    fun bookingConfirmedOnTheTicketingSiteSavesTheOrderAndShowsItsTicket() {
        // the showtime page's showtime of ORD-1002: Iron Orchard (5003) at 7775, in 2 days at 18:30
        val start = GregorianCalendar().keepOnlyDateNotTime().apply { add(Calendar.DAY_OF_YEAR, 2); set(Calendar.HOUR_OF_DAY, 18); set(Calendar.MINUTE, 30) }.time
        val params = ApiRequestParams().apply { theaterCode = "7775"; date = WmpDate(start).startDateStr }
        val movie = Ui.answer(ApiObservableCache.getShowtimeList(params)).feed.movies.single { it.id == "5003" }
        val schedule = movie.schedules!!.single { s -> s.showtimeByDates!!.any { it.showTimeDate == start } }
        val showtime = schedule.showtimeByDates!!.single { it.showTimeDate == start }
        val showtimePage = Robolectric.buildActivity(Activity::class.java).setup().get()

        ReservationWebViewActivity.openMe(showtimePage, "Iron Orchard", showtime, movie, schedule.theater!!)
        val reservation = Ui.next(ReservationWebViewActivity::class.java)
        val webView = reservation.findViewById<WebView>(R.id.webview)
        assertEquals(showtime.reservationUrl, shadowOf(webView).lastLoadedUrl)
        // the booking page's "Pay and book" link leads to the confirmation page, which the web view starts loading
        val confirmation = Regex("href=\"([^\"]+)\"").find(URL(showtime.reservationUrl).readText())!!.groupValues[1]
        shadowOf(webView).webViewClient.onPageStarted(webView, confirmation, null)

        val saved = Ui.next(OrderSavedActivity::class.java)
        assertTrue(reservation.isFinishing)
        assertTrue(saved.findViewById<TextView>(R.id.movie_title).text.startsWith("Iron Orchard"))
        assertEquals(listOf("ORD-1002"), OrderSynchManager.getOrderList(null).currentOrders.map { it.orderCode })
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
