/*
 * Opens a web view screen for cancelling an order. openMe packs the order, a URI and a title into
 * the intent, and onCreate unpacks them before the base WebViewActivity starts. The content is a
 * BaseAnnulationWebViewFragment built from the inherited mUri and the order, and no native ads are
 * supplied.
 */
package com.gardenor.ccgsocle.activities.webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.bratadex.model.interfaces.IOrder
import com.gardenor.ccgsocle.fragments.webview.BaseAnnulationWebViewFragment
import com.gardenor.ccgsocle.utils.BundleManager
import com.gardenor.core.ads.mediation.models.EasyNativeAdMediationArgs
import com.gardenor.core.ads.smart.nativeadwrappers.EasyNativeOpenUriCallback

class AnnulationWebViewActivity : WebViewActivity(){

    private var mOrder: IOrder? = null
    private var mCancellationUrl: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        mCancellationUrl = BundleManager().from(this).extractUri()
        mOrder = BundleManager().from(this).extractOrder()
        // The title goes into the inherited mTitle before super.onCreate runs.
        mTitle = BundleManager().from(this).extractString()

        super.onCreate(savedInstanceState)
    }

    override fun getContentFragment(): Fragment? {
        // An order must have been attached to the intent, as openMe does; otherwise the non-null
        // assertion throws a NullPointerException.
        return BaseAnnulationWebViewFragment.getInstance(mUri, mOrder!!)
    }

    override fun getNativeOpenInsideCallback(): EasyNativeOpenUriCallback? {
        return null
    }

    override fun getNativeScrollUpArgs(): EasyNativeAdMediationArgs? {
        return null
    }

    companion object {
        fun openMe(context: Context, title: String, uri: Uri, order: IOrder){
            context.startActivity(Intent(context, AnnulationWebViewActivity::class.java).also {
                BundleManager()
                    .attachOrder(order)
                    .attachUri(uri)
                    .attachString(title)
                    .into(it)
            })
        }
    }

}
