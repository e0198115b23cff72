/*
 * Shows a cancellation page in a WebView and, once a loading URL contains the confirmation marker,
 * opens the order-cancelled screen. onCreate reads the cancellation URI and the order from the
 * arguments that getInstance attached. The client shows the progress bar and mask on each page
 * start. On finish it hides the progress bar, and hides the mask only for pages other than the
 * confirmation one, so the mask stays up while the next screen opens.
 */
package com.gardenor.ccgsocle.fragments.webview

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bratadex.model.IApiResultUser
import com.bratadex.model.interfaces.IOrder
import com.bratadex.rx.subscriber.BaseSubscriber
import com.gardenor.ccgsocle.activities.mytickets.OrderCancelledActivity
import com.gardenor.ccgsocle.data.UserManager
import com.gardenor.ccgsocle.data.UserPreferences
import com.gardenor.ccgsocle.utils.BundleManager
import com.gardenor.local_sdk.api.classic.ApiObservable
import com.gardenor.local_sdk.model.`object`.User

class BaseAnnulationWebViewFragment : WebViewFragment() {

    /**
     * Both are filled from the fragment arguments in onCreate; mOrder is dereferenced with !! in
     * the client, so the fragment must be built through getInstance with an order.
     */
    private var mCancellationUrl: Uri? = null
    private var mOrder: IOrder? = null

    /**
     * Matched as a plain substring anywhere in the URL, so both "...?confirmation=1" and
     * "...?confirmation=10" count as the confirmation page.
     */
    val RETURNED_CANCEL_URL = "confirmation=1"

    override fun onCreate(savedInstanceState: Bundle?) {
        mCancellationUrl = BundleManager()
                .from(this)
                .extractUri()
        mOrder = BundleManager()
                .from(this)
                .extractOrder()
        super.onCreate(savedInstanceState)
    }

    override fun getWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                mProgressBar.visibility = View.VISIBLE

                mMask.visibility = View.VISIBLE

                if (url.contains(RETURNED_CANCEL_URL)) {
                    val activeUser = userManager.user
                    // For a signed-in user's own order, the user is fetched again before the
                    // confirmation screen opens. If that fails, the order is recorded locally
                    // as cancelled and the confirmation screen still opens.
                    if (activeUser != null && !mOrder!!.isOfAnonymousUser) {
                        //recuperation de l'utilisateur connecte
                        ApiObservable.getUser().subscribe(object : BaseSubscriber<IApiResultUser>() {
                            override fun onFailure(e: Throwable) {
                                userPreferences.cancelOrder(context!!, mOrder!!)
                                OrderCancelledActivity.openMe(context!!, mOrder)
                            }

                            override fun next(userObj: IApiResultUser) {
                                val o = userObj.feed
                                val user = o.user
                                // The freshly fetched user replaces the cached one before the
                                // confirmation screen opens.
                                userManager.user = user
                                OrderCancelledActivity.openMe(context!!, mOrder)
                            }
                        })
                    } else {
                        // With no signed-in user, or an anonymous order, the order is dropped from
                        // the anonymous user's failed-sync records and the confirmation screen
                        // opens at once.
                        userPreferences.removeSynchFailedOrder(context!!, User.getAnonymousUserInstance()!!, mOrder!!)
                        OrderCancelledActivity.openMe(context!!, mOrder)
                    }
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                mProgressBar.visibility = View.GONE
                if (!url.contains(RETURNED_CANCEL_URL)) {
                    mMask.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Both getters return the UserManager and UserPreferences objects themselves, so the client
     * reaches them through one point.
     */
    internal val userManager: UserManager
        get() = UserManager

    internal val userPreferences: UserPreferences
        get() = UserPreferences

    companion object {
        /**
         * Packs the order and URI into the new fragment's arguments, which onCreate reads back.
         */
        fun getInstance(uri: Uri, order: IOrder): BaseAnnulationWebViewFragment {
            val f = BaseAnnulationWebViewFragment()
            BundleManager().attachOrder(order).attachUri(uri).into(f)
            return f
        }
    }
}
