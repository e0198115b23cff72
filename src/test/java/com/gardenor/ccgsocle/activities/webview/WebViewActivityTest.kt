/*
 * Robolectric tests of the app's web pages, using the shadow of each WebView to read the URL it
 * loaded and to call its client directly. site() starts a local HTTP server that serves a one-page
 * PDF, so that a link from a drawer page can be downloaded and handed to PdfViewerActivity.
 * TheatreWebViewFragment is hosted in a bare FragmentActivity to check how back is handled. A
 * confirmed cancellation in AnnulationWebViewActivity has to remove an order kept for no user,
 * show OrderCancelledActivity, and lead back to the tickets tab of the home.
 */
package com.gardenor.ccgsocle.activities.webview

import android.app.Activity
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.activities.PdfViewerActivity
import com.gardenor.ccgsocle.activities.home.HomeActivity
import com.gardenor.ccgsocle.activities.mytickets.OrderCancelledActivity
import com.gardenor.ccgsocle.data.OrderSynchManager
import com.gardenor.ccgsocle.data.standInOrder
import com.gardenor.ccgsocle.fragments.webview.TheatreWebViewFragment
import com.gardenor.ccgsocle.utils.BundleManager
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServerRule
import testing.Ui
import testing.Ui.texts
import java.io.File
import java.net.InetSocketAddress

/** The web pages of the app: the drawer's and the theater's pages, their PDF links, and the cancellation of an order. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    companion object {
        @ClassRule @JvmField
        val server = StandInServerRule()
    }

    private val caller = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** A theater site serving a one-page PDF of its prices. */
    private fun site(): String {
        val pdf = ("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj 2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj " +
                "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 100]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF").toByteArray()
        val site = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The content length is the exact byte count of the body, which is written in a single
        // piece.
        site.createContext("/prices.pdf") { it.sendResponseHeaders(200, pdf.size.toLong()); it.responseBody.use { body -> body.write(pdf) } }
        site.start()
        return "http://127.0.0.1:${site.address.port}/"
    }

    @Test
    fun drawerPageShowsItsTitleAndOpensItsPdfLinksInTheViewer() {
        val site = site()
        DrawerWebViewActivity.openMe(caller, "FAQ", Uri.parse(site + "faq/?app=android"))
        val page = Ui.next(DrawerWebViewActivity::class.java)
        val webView = page.findViewById<WebView>(R.id.webview)

        assertEquals(site + "faq/?app=android", shadowOf(webView).lastLoadedUrl)
        assertEquals("FAQ", page.findViewById<Toolbar>(R.id.easy_toolbar).title)
        // True means the app takes the PDF link over instead of the web view loading it.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, site + "prices.pdf"))
        // the PDF downloaded is handed to the viewer (which Robolectric can't render: it has no PdfRenderer)
        val viewer = arrayOfNulls<Intent>(1)
        // getNextStartedActivity removes the intent it returns, so it is kept the first time it
        // appears; the wait covers the download.
        Ui.waitUntil("the viewer") { shadowOf(page).nextStartedActivity?.also { viewer[0] = it } != null }
        assertEquals(PdfViewerActivity::class.java.name, viewer[0]!!.component!!.className)
        // The viewer gets the path of the downloaded file, whose content starts with the PDF
        // header.
        assertTrue(File(BundleManager().from(viewer[0]).extractString()).readText().startsWith("%PDF-1.4"))
        // An ordinary page link is left for the web view to load.
        assertFalse(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, site + "contact/"))
    }

    @Test
    fun theaterPageLoadsTheCinemasSiteAndGoesBackThroughItsPages() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow adds the fragment at once, so its web view can be found on the next line.
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, TheatreWebViewFragment.getInstance(Uri.parse("https://cinema.example/votre-cinema/?app=1"))).commitNow()
        val webView = host.findViewById<WebView>(R.id.webview)
        val fragment = host.supportFragmentManager.fragments.single() as TheatreWebViewFragment

        assertEquals("https://cinema.example/votre-cinema/?app=1", shadowOf(webView).lastLoadedUrl)
        // While the web view has no history, handleBack returns false and leaves back to the
        // activity.
        assertFalse(fragment.handleBack())
        shadowOf(webView).setCanGoBack(true)
        // With history, the fragment takes back by going back one page, which is counted once
        // below.
        assertTrue(fragment.handleBack())
        assertEquals(1, shadowOf(webView).goBackInvocations)
    }

    @Test
    fun cancellationConfirmedForgetsTheAnonymousOrderAndTellsItIsCancelled() {
        val order = standInOrder("ORD-1002")
        // The order is kept for no user first, so that the cancellation has something to remove.
        OrderSynchManager.cacheAsNoUser(order)
        AnnulationWebViewActivity.openMe(caller, "Cancel", Uri.parse("https://tickets.cinema.example/cancel/ORD-1002"), order)
        val page = Ui.next(AnnulationWebViewActivity::class.java)
        val webView = page.findViewById<WebView>(R.id.webview)
        assertEquals("https://tickets.cinema.example/cancel/ORD-1002", shadowOf(webView).lastLoadedUrl)

        // The confirmation parameter on the cancel URL is what the client treats as a confirmed
        // cancellation.
        shadowOf(webView).webViewClient.onPageStarted(webView, "https://tickets.cinema.example/cancel/ORD-1002?confirmation=1", null)
        val cancelled = Ui.next(OrderCancelledActivity::class.java)
        assertEquals(listOf<String>(), OrderSynchManager.getOrderList(null).orders.map { it.orderCode })
        // Only the start and end of the sentence are checked, since the date in between depends on
        // the order.
        assertTrue(texts(cancelled.window.decorView).any { it.startsWith("Your order for Iron Orchard on ") && it.endsWith(" has been cancelled.") })

        cancelled.findViewById<View>(R.id.back_to_home_button_cancel).performClick()
        val home = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        // The home is opened on the tickets tab.
        assertEquals("TICKETS", BundleManager().from(home).extractBottomBarTab())
    }
}
