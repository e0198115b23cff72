/*
 * Tests the tickets tab of home. Orders are fetched from the server's booking confirmations and
 * cached as belonging to no user, then home opens on the tab and a test works one feature of a
 * ticket row: syncing to an account after login, the split between current and past pages, the
 * reminder checkbox and its notification, deleting, sharing, or the electronic stub. openTickets
 * and row hold the setup most tests share. logOut runs after every test so that a login does not
 * carry over into the next one.
 */
package com.gardenor.ccgsocle.fragments.home

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bratadex.model.interfaces.IOrder
import com.bratadex.model.interfaces.IUser
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.activities.home.HomeActivity
import com.gardenor.ccgsocle.activities.home.MainHomeActivity
import com.gardenor.ccgsocle.activities.mytickets.CurrentOrderStubActivity
import com.gardenor.ccgsocle.data.NotificationSenderReceiver
import com.gardenor.ccgsocle.data.OrderSynchManager
import com.gardenor.ccgsocle.data.UserManager
import com.gardenor.ccgsocle.data.UserPreferences
import com.gardenor.ccgsocle.data.standInOrder
import com.gardenor.ccgsocle.services.MovieStartingReminderService
import com.gardenor.ccgsocle.utils.BundleManager
import com.gardenor.local_sdk.api.classic.ApiObservable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import testing.Phone
import testing.Ui
import testing.Ui.texts
import java.time.Duration

/** The tickets tab of home, with orders saved from the stand-in's booking confirmations, and their sync to the account. */
@RunWith(RobolectricTestRunner::class)
class MyTicketsFragmentTest {

    companion object {
        @ClassRule @JvmField
        val server = StandInServerRule()
    }

    private val app = RuntimeEnvironment.getApplication()

    /** Home on the tickets tab. */
    private fun openTickets(vararg orders: String): HomeActivity {
        // Each id is fetched and cached as an order with no user before the activity is built, so
        // the tab reads them when it loads.
        orders.forEach { OrderSynchManager.cacheAsNoUser(standInOrder(it)) }
        Ui.chooseCinema("7772")
        Ui.forgetPreviousApplication()
        return Robolectric.buildActivity(HomeActivity::class.java, MainHomeActivity.getIntentWithTabType(app, "TICKETS")).setup().get()
    }

    /** The view of the first row of the orders to come, once it shows. */
    private fun HomeActivity.row(id: Int): View {
        // Searching only inside ticket_listing keeps matches to the orders to come and not the
        // past page; the wait covers the asynchronous load.
        Ui.waitUntil("the ticket") { findViewById<View>(R.id.ticket_listing).findViewById<View>(id) != null }
        return findViewById<View>(R.id.ticket_listing).findViewById(id)
    }

    @After
    fun logOut() = UserManager.logout()

    @Test
    @Config(qualifiers = "h2000dp")
    fun orderOfNoUserSynchronisedOnceLoggedInGoesToTheAccountAndLeavesTheSyncFailedOrders() {
        // Cached before login, the order is anonymous; logging in and tapping Synchronise is what
        // moves it to the account.
        OrderSynchManager.cacheAsNoUser(standInOrder("ORD-1002"))
        val phone = Phone()
        phone.launcher()
        phone.tap("Springfield, Il")
        Ui.logIn(phone, "jane@example.com", "secret")
        phone.tap("Close the menu")
        phone.tap("My tickets")

        val home = phone.tap("Synchronise")
        // An empty failedUsers list means the sync left nothing marked as failed.
        assertEquals(listOf<IUser>(), OrderSynchManager.synchFailedOrders.failedUsers)
        // The user is fetched again from the server, so the order is checked on the account itself
        // and not only on the device.
        assertTrue(Ui.answer(ApiObservable.getUser()).feed.user.orders.any { it.orderCode == "ORD-1002" })
        val rows = home.findViewById<View>(R.id.ticket_listing).findViewById<RecyclerView>(R.id.easy_list)
        // single fails on zero or several laid-out rows showing the title, so exactly one row must
        // be for the synced order.
        val row = (0 until rows.childCount).map(rows::getChildAt).single { texts(it).contains("Iron Orchard") }
        assertEquals(View.GONE, row.findViewById<View>(R.id.synch_button).visibility)
        val kept = OrderSynchManager.getOrderList(UserManager.user).orders.filter { it.orderCode == "ORD-1002" }
        // listOf(false) checks both that one copy of ORD-1002 is kept and that it is no longer
        // marked as anonymous.
        assertEquals(listOf(false), kept.map { it.isOfAnonymousUser })
    }

    @Test
    fun ticketsTabListsTheOrdersToComeAndThePastOnesOnTheirOwnPage() {
        val home = openTickets("ORD-1002", "ORD-0999")

        Ui.waitUntil("the current tickets") { texts(home.findViewById(R.id.ticket_listing)).contains("Iron Orchard") }
        assertFalse(texts(home.findViewById(R.id.ticket_listing)).contains("Harbor Lights"))
        // Page 1 of the pager holds the past tickets.
        home.findViewById<ViewPager>(R.id.pager).currentItem = 1
        // contains is used rather than equality, so a text holding the title among other words
        // also matches.
        Ui.waitUntil("the old tickets") { texts(home.findViewById(R.id.old_tickets)).any { it.contains("Harbor Lights") } }
        assertFalse(texts(home.findViewById(R.id.old_tickets)).any { it.contains("Iron Orchard") })
    }

    @Test
    fun reminderBoxSetsAnAlarmAnHourBeforeTheShowWhoseNotificationOpensTheTickets() {
        val home = openTickets("ORD-1002")

        home.row(R.id.checkbox).performClick()
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        // The alarm is due 3,600,000 ms, one hour, before the show starts: a show at 20:00 gives a
        // trigger at 19:00.
        assertEquals(standInOrder("ORD-1002").startDateLng - 3_600_000, alarm.triggerAtTime)
        alarm.operation!!.send()
        // The one-slot array carries the intent caught inside the wait's lambda out to the code
        // below.
        val started = arrayOfNulls<Intent>(1)
        Ui.waitUntil("the service") { shadowOf(app).nextStartedService?.also { started[0] = it } != null }
        // The recorded start is only an intent, so the service is built and run by hand to post
        // its notification.
        Robolectric.buildService(MovieStartingReminderService::class.java, started[0]).create().startCommand(0, 1)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        Ui.waitUntil("the notification") { notifications.allNotifications.isNotEmpty() }

        // The reminder is read under notification id 10.
        val notification = notifications.getNotification(10)
        assertEquals("Iron Orchard", shadowOf(notification).contentTitle)
        assertEquals("notification_channel_bookings", notification.channelId)
        // Tapping the notification opens home on its TICKETS bottom bar tab, read back through
        // BundleManager.
        assertEquals("TICKETS", BundleManager().from(shadowOf(notification.contentIntent).savedIntent).extractBottomBarTab())
    }

    @Test
    fun reminderOfABoxUncheckedIsForgottenAndOneSwitchedOffInTheSettingsNotifiesNothing() {
        val home = openTickets("ORD-1002")
        home.row(R.id.checkbox).performClick()
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!

        UserPreferences.setAlertBeginingShowtime(app, false)
        alarm.operation!!.send()
        // Idling gives any service start a chance to happen before the null check.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).nextStartedService)
        // Unchecking the box must remove the reminder.
        home.row(R.id.checkbox).performClick()
        val reminder = Intent(app, NotificationSenderReceiver::class.java).setAction("showtime_reminder_action")
        // The reminder's PendingIntent is matched on the receiver, the action and the order's
        // orderIdHash as request code; FLAG_NO_CREATE returns null when none exists.
        assertNull(PendingIntent.getBroadcast(app, standInOrder("ORD-1002").orderIdHash, reminder, PendingIntent.FLAG_NO_CREATE))
    }

    @Test
    fun pastTicketLongPressedCanBeDeleted() {
        val home = openTickets("ORD-0999")
        home.findViewById<ViewPager>(R.id.pager).currentItem = 1
        val past = home.findViewById<View>(R.id.old_tickets)
        Ui.waitUntil("the past ticket") { past.findViewById<View>(R.id.ticket_layout) != null }

        (past.findViewById<View>(R.id.ticket_layout).parent as View).performLongClick()
        // Idling one second of clock time lets the time-based work posted by the long press run,
        // so the delete button is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        past.findViewById<View>(R.id.bt_delete_ticket).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // getOrderList(null) reads the orders of no user, which must now be empty.
        assertEquals(listOf<IOrder>(), OrderSynchManager.getOrderList(null).orders)
        assertTrue(texts(home.findViewById(R.id.empty_fares)).contains("No past booking"))
    }

    @Test
    fun shareAsksToWriteThenShowsTheShareSheetWhosePickedAppGetsTheTicket() {
        // The fake chat app answers both a plain-text ACTION_SEND and an sms: ACTION_SENDTO, so
        // the share sheet has an entry to pick.
        val chat = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.chat"; name = "ChatActivity" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"), chat)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("sms:")), chat)
        val home = openTickets("ORD-1002")

        home.row(R.id.share_button).performClick()
        // Sharing first asks for storage write permission. Robolectric records the request without
        // answering it, so the grant and the result callback are given by hand.
        val request = shadowOf(home).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The share sheet is the only child fragment of the fragment holding ticket_listing;
        // single fails if any other child fragment is there.
        val sheet = FragmentManager.findFragment<androidx.fragment.app.Fragment>(home.findViewById(R.id.ticket_listing))
            .childFragmentManager.fragments.single() as DialogFragment
        val apps = sheet.requireView() as ListView
        // Clicking position 0 picks the chat app, the only entry registered.
        apps.performItemClick(apps.adapter.getView(0, null, apps), 0, 0)

        val sent = shadowOf(app).nextStartedActivity
        assertEquals(ComponentName("com.example.chat", "ChatActivity"), sent.component)
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Iron Orchard"))
        // Besides the text naming the movie, a stream Uri must be attached.
        assertTrue(sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM) != null)
    }

    @Test
    fun electronicPassOpensTheStubWhoseDetailsFlipToThePriceBreakdown() {
        val home = openTickets("ORD-1002")

        home.row(R.id.electronic_pass_button).performClick()
        val stub = Ui.next(CurrentOrderStubActivity::class.java)
        // The seat text is matched exactly, trailing space included.
        assertTrue(texts(stub.window.decorView).containsAll(listOf("Iron Orchard", "3 seats: D10 - D11 - D12 ")))
        stub.findViewById<View>(R.id.electronic_pass_button).performClick()
        Ui.waitUntil("the ticket") { stub.findViewById<View>(R.id.ticket_content) != null }

        val breakdown = stub.findViewById<RecyclerView>(R.id.ticket_content)
        // 2 Adult tickets at $29.00 and 1 Child ticket at $10.50 make the $39.50 subtotal.
        Ui.waitUntil("the price breakdown") { texts(breakdown).containsAll(listOf("2 x Adult", "$29.00", "1 x Child", "$10.50", "Subtotal", "$39.50")) }
        // The charge rows sit at the end of the list, so the list is scrolled there to have them
        // laid out.
        breakdown.scrollToPosition(breakdown.adapter!!.itemCount - 1)
        // $39.50 plus the $2.25 charge gives the $41.75 total.
        Ui.waitUntil("the charge") { texts(breakdown).containsAll(listOf("$2.25", "$41.75 charged to Visa ending ####")) }
        // Back turns the ticket over to its front; the activity must stay open.
        stub.onBackPressed()
        Ui.waitUntil("the ticket closing") { stub.findViewById<View>(R.id.ticket_content) == null }
        assertFalse(stub.isFinishing)
    }

    @Test
    fun stubTurnedOverAndRecreatedTurnsBackToItsFront() {
        openTickets("ORD-1002").row(R.id.electronic_pass_button).performClick()
        // The stub is built from the recorded intent through an ActivityController so that it can
        // be recreated below.
        val stub = Robolectric.buildActivity(CurrentOrderStubActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        stub.get().findViewById<View>(R.id.electronic_pass_button).performClick()
        Ui.waitUntil("the ticket") { stub.get().findViewById<View>(R.id.ticket_content) != null }

        // After recreate, the back button must still bring the front back.
        stub.recreate()
        stub.get().findViewById<View>(R.id.back_button).performClick()
        Ui.waitUntil("the front") { stub.get().findViewById<View>(R.id.ticket_content) == null }
    }
}
