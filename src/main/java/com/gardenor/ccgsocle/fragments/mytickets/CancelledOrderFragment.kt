/*
 * Shows a confirmation screen for a cancelled order. getInstance stores the order in the
 * fragment's arguments through BundleManager, and onCreate reads it back into mOrder. onCreateView
 * then fills a message with the movie title and showtime start date, and wires a button back to
 * the home screen. The order must be attached before the fragment is created, because onCreate and
 * onCreateView both dereference it without null checks.
 */
package com.gardenor.ccgsocle.fragments.mytickets

import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bratadex.model.interfaces.IOrder
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.activities.home.MainHomeActivity
import com.gardenor.ccgsocle.fragments.base.BaseFragment
import com.gardenor.ccgsocle.utils.BundleManager
import com.gardenor.ccgsocle.views.base.RoundedButton
import com.gardenor.local_sdk.utils.ModelDateUtil

class CancelledOrderFragment : BaseFragment() {

    private var mOrder: IOrder? = null

    companion object {

        fun getInstance(order: IOrder) = CancelledOrderFragment().apply {
            BundleManager()
                .attachOrder(order)
                .into(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The order is extracted before super.onCreate runs. If extraction yields null, the !! in
        // the log call on the next line throws a NullPointerException.
        mOrder = BundleManager().from(this).extractOrder()
        Log.d("CancelledFragOrd", mOrder!!.orderAsJson)
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_ticket_cancelled, container, false)

        val button = view.findViewById<RoundedButton>(R.id.back_to_home_button_cancel)
        val text = view.findViewById<TextView>(R.id.text_view_cancel_ok)
        // The string resource takes the title and the formatted start date as arguments, and the
        // result is parsed as HTML so markup in the resource shows as styling. A null order,
        // showtime or movie anywhere in the chain throws here.
        text!!.text = Html.fromHtml(getString(R.string.order_cancelled,
                mOrder!!.orderShowtime!!.orderMovie!!.title,
                ModelDateUtil.formatForOrderShare.format(mOrder!!.orderShowtime!!.startDate)))
        // Opens the home activity with the "TICKETS" type.
        button.setOnClickListener { MainHomeActivity.openMeWithType(context, "TICKETS") }
        return view
    }
}
