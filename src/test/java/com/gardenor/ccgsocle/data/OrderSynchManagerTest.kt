/*
 * Robolectric tests of OrderSynchManager and OrderList against the server of StandInServerRule.
 * Orders are built from ORD-1002 in standInOrder, with their start time moved, to check where
 * OrderList splits current orders from past ones. Other tests log in through UserManager to check
 * that a confirmed booking reaches the account, that an order cached twice is kept once, and that
 * an order that failed to send is listed once beside the account's orders. logOut() runs after
 * each test, so no test starts logged in.
 */
package com.gardenor.ccgsocle.data

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.bratadex.model.interfaces.IUser
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.activities.mytickets.OrderSavedActivity
import com.gardenor.ccgsocle.activities.webview.ReservationWebViewActivity
import com.gardenor.local_sdk.api.classic.ApiObservable
import com.gardenor.local_sdk.model.`object`.Order
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServerRule
import testing.Ui
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The orders kept on the phone, as the tickets tab lists them, and those of a logged-in user sent to the account. */
@RunWith(RobolectricTestRunner::class)
class OrderSynchManagerTest {

    companion object {
        @ClassRule @JvmField
        val server = StandInServerRule()
    }

    @After
    fun logOut() = UserManager.logout()

    /** ORD-1002 as if its showtime started at [start]. */
    private fun startingAt(start: Long): Order {
        // The JSON is edited rather than the object, so that Gson builds a new Order with the new
        // start.
        val json = JsonParser.parseString(standInOrder("ORD-1002").orderAsJson).asJsonObject
        json.remove("initialized")
        // The date is written with no time zone, in the same form as the order's other dates.
        json.addProperty("actualSessionDate", SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date(start)))
        return Gson().fromJson(json, Order::class.java).apply { initFields() }
    }

    @Test
    fun orderIsCurrentUntilTwoHoursAfterItsStartThenPast() {
        val now = System.currentTimeMillis()
        // Two hours is 120 minutes: a start 119 minutes ago is still current, and one 121 minutes
        // ago is past.
        val playing = startingAt(now - 119 * 60_000)
        val over = startingAt(now - 121 * 60_000)
        val orders = OrderList(mutableListOf(playing, over))

        assertEquals(listOf(playing), orders.currentOrders)
        assertEquals(listOf(over), orders.oldOrders)
    }

    @Test
    fun bookingConfirmedForALoggedInUserIsSentToTheAccount() {
        UserManager.connectWithEmail("jane@example.com", "secret", 102, false)
        // The login finishes later, so the test waits for it before going on.
        Ui.waitUntil("the login") { UserManager.isLoggedIn }
        val link = Intent(RuntimeEnvironment.getApplication(), ReservationWebViewActivity::class.java)
            .setData(Uri.parse("https://127.0.0.1:8443/book/5009-7772-203001011900"))
        val webView = Robolectric.buildActivity(ReservationWebViewActivity::class.java, link).setup().get().findViewById<WebView>(R.id.webview)

        // A confirmation URL seen while logged in is what sends ORD-1003 to the account.
        shadowOf(webView).webViewClient.onPageStarted(webView, "https://127.0.0.1:8443/appmob-merci/ORD-1003?externalOrderId=ORD-1003&step=confirmation", null)
        Ui.next(OrderSavedActivity::class.java)
        // The account is read again until the order shows up, since sending it happens in the
        // background.
        Ui.waitUntil("the order in the account") { Ui.answer(ApiObservable.getUser()).feed.user.orders.any { it.orderCode == "ORD-1003" } }
        // No user is left with failed sends, so the order went through on the first try.
        assertEquals(listOf<IUser>(), OrderSynchManager.synchFailedOrders.failedUsers)
    }

    @Test
    fun confirmationSavedTwiceIsKeptOnceAsAnOrderOfNoUser() {
        OrderSynchManager.cacheAsNoUser(standInOrder("ORD-1002"))
        // Caching the same confirmation again must not add a second copy.
        OrderSynchManager.cacheAsNoUser(standInOrder("ORD-1002"))

        val orders = OrderSynchManager.getOrderList(null).orders
        assertEquals(listOf("ORD-1002"), orders.map { it.orderCode })
    }

    @Test
    fun bookingThatALoggedInUserFailsToSendIsListedOnceBesideTheAccountsOrders() {
        UserManager.connectWithEmail("jane@example.com", "secret", 102, false)
        Ui.waitUntil("the login") { UserManager.isLoggedIn }
        OrderSynchManager.addSynchFailedOrder(UserManager.user!!, standInOrder("ORD-1002"))

        val codes = OrderSynchManager.getOrderList(UserManager.user).orders.map { it.orderCode }
        // Sorting makes the check hold whatever order the list is in; ORD-0999 and ORD-1001 are
        // the account's, and ORD-1002 appears only once.
        assertEquals(codes.toString(), listOf("ORD-0999", "ORD-1001", "ORD-1002"), codes.sorted())
    }
}
