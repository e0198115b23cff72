/*
 * Displays one order's details under a "ticket" toolbar at full brightness. openMe packs the order
 * into the launching Intent with BundleManager, and onCreate unpacks it into mOrder before the
 * base class runs. getContentFragment then hands mOrder to OrderDetailsFragment, and both native
 * ad hooks return null.
 */
package com.gardenor.ccgsocle.activities.mytickets

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager

import androidx.fragment.app.Fragment

import com.bratadex.model.interfaces.IOrder
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.activities.base.BaseToolbarActivity
import com.gardenor.ccgsocle.fragments.mytickets.OrderDetailsFragment
import com.gardenor.ccgsocle.utils.BundleManager
import com.gardenor.core.ads.mediation.models.EasyNativeAdMediationArgs
import com.gardenor.core.ads.smart.nativeadwrappers.EasyNativeOpenUriCallback
import com.gardenor.core.coordinator.models.EasyToolbarParams

class CurrentOrderDetailsActivity : BaseToolbarActivity() {

    protected var mOrder: IOrder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is assigned before super.onCreate, so mOrder is already set if the base class asks
        // for the content fragment while it is being created.
        mOrder = BundleManager().from(this).extractOrder()
        super.onCreate(savedInstanceState)

        activateHomeAsUp()
    }

    override fun onResume() {
        super.onResume()
        // force full brightness on the order detail screen
        val layoutParams = window.attributes
        // The attributes are read, changed and written back because a change to the returned
        // LayoutParams only reaches the window through the setter. Since this runs in onResume, it
        // is applied again each time the screen returns.
        layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
        window.attributes = layoutParams
    }

    override fun getContentFragment(): Fragment {
        // The !! throws when the launching Intent carried no order.
        return OrderDetailsFragment.getInstance(mOrder!!)
    }

    override fun createToolbarParams() = EasyToolbarParams().apply {
        title = resources.getString(R.string.ticket)
        isCollapsing = false
    }

    // No native in this activity
    override fun getNativeOpenInsideCallback(): EasyNativeOpenUriCallback? = null

    override fun getNativeScrollUpArgs(): EasyNativeAdMediationArgs? = null

    companion object {
        @JvmStatic
        fun openMe(
            context: Context,
            order: IOrder
        ) {
            val intent = Intent(context, CurrentOrderDetailsActivity::class.java)
            // The order travels in the Intent extras, and onCreate reads it back with
            // BundleManager.
            BundleManager().attachOrder(order).into(intent)

            context.startActivity(intent)
        }

    }

}
