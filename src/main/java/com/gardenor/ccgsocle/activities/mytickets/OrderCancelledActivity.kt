/*
 * Shows a cancelled order under a toolbar titled with the annuler string. openMe attaches the
 * order to the Intent, and onCreate extracts it into mOrder and logs its JSON. getContentFragment
 * wraps mOrder in CancelledOrderFragment, and both native ad hooks return null.
 */
package com.gardenor.ccgsocle.activities.mytickets

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.fragment.app.Fragment

import com.bratadex.model.interfaces.IOrder
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.activities.base.BaseToolbarActivity
import com.gardenor.ccgsocle.fragments.mytickets.CancelledOrderFragment
import com.gardenor.ccgsocle.utils.BundleManager
import com.gardenor.core.ads.mediation.models.EasyNativeAdMediationArgs
import com.gardenor.core.ads.smart.nativeadwrappers.EasyNativeOpenUriCallback
import com.gardenor.core.coordinator.models.EasyToolbarParams

class OrderCancelledActivity : BaseToolbarActivity() {

    /**
     * Because this is lateinit, it must be set in onCreate before anything reads it, and an
     * earlier read throws.
     */
    lateinit var mOrder: IOrder

    override fun createToolbarParams(): EasyToolbarParams? {
        return EasyToolbarParams().apply {
            title = resources.getString(R.string.annuler)
            isCollapsing = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
         // The order is extracted before super.onCreate so it is ready if the base class requests
         // the content fragment during creation. The !! throws when the Intent carries no order.
         mOrder = BundleManager().from(this).extractOrder()!!
        Log.d("CancelledFragOrd", mOrder!!.orderAsJson)

        super.onCreate(savedInstanceState)
    }

    override fun getContentFragment(): Fragment? {
        Log.d("orderfragCancelled", mOrder!!.orderAsJson)
        return CancelledOrderFragment.getInstance(mOrder!!)
    }

    companion object {

        fun openMe(context: Context, order: IOrder?) {
            val intent = Intent(context, OrderCancelledActivity::class.java)
            // BundleManager writes the order into the Intent extras, and onCreate reads them back.
            BundleManager().attachOrder(order).into(intent)

            context.startActivity(intent)
        }
    }

    override fun getNativeOpenInsideCallback(): EasyNativeOpenUriCallback? {
        return null
    }

    override fun getNativeScrollUpArgs(): EasyNativeAdMediationArgs? {
        return null
    }

}
