/*
 * Shows the back side of an order's ticket as a vertical list of rows. onCreate reads the order
 * from the fragment arguments, which getInstance filled. onCreateView then inflates the
 * data-binding layout, attaches an OrderVersoDetailFragmentVM and hands the rows from
 * initTicketContent to an OrderTicketAdapter. The order must be present before onCreateView runs,
 * because every later step dereferences it with !!.
 */
package com.gardenor.ccgsocle.fragments.mytickets

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.bratadex.model.interfaces.IOrder
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.adapters.OrderTicketAdapter
import com.gardenor.ccgsocle.databinding.FragmentOrderVersoDetailsStubBinding
import com.gardenor.ccgsocle.fragments.base.BaseFragment
import com.gardenor.ccgsocle.mvvm.listing.myorders.SeparatorLineVM
import com.gardenor.ccgsocle.mvvm.listing.myorders.TicketFooterVM
import com.gardenor.ccgsocle.mvvm.listing.myorders.TicketHeaderVM
import com.gardenor.ccgsocle.mvvm.listing.myorders.TicketLineVM
import com.gardenor.ccgsocle.mvvm.listing.myorders.TicketVM
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.myorders.OrderVersoDetailFragmentVM
import com.gardenor.ccgsocle.utils.BundleManager

class OrderVersoStubFragment : BaseFragment() {

    protected var order: IOrder? = null
    protected var binding: FragmentOrderVersoDetailsStubBinding? = null

    override fun onCreate(savedInstance: Bundle?) {
        // Reads the order that getInstance attached, so onCreateView and initTicketContent can use
        // it as non-null.
        order =
            BundleManager().from(this).extractOrder()
        super.onCreate(savedInstance)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstance: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_order_verso_details_stub,
            container,
            false
        )
        binding!!.viewModel = OrderVersoDetailFragmentVM(order!!)
        val items = initTicketContent()
        binding!!.ticketContent.layoutManager =
            LinearLayoutManager(activity)
        binding!!.ticketContent.adapter =
            OrderTicketAdapter(items)
        return binding!!.root
    }

    companion object {
        /**
         * Stores the order in the new fragment's bundle; onCreate's extractOrder reads it back.
         */
        fun getInstance(mOrder: IOrder): OrderVersoStubFragment =
            OrderVersoStubFragment().apply {
                BundleManager().attachOrder(mOrder).into(this)
            }
    }

    /**
     * Builds the rows in display order: the header, one row per ticket line, then separators
     * around the subtotal and service charge, and the footer with the total last.
     */
    private fun initTicketContent(): ArrayList<TicketVM> {
        Log.d("TAG_ACF", order!!.orderAsJson)
        //total price and header of the ticket
        var subAmount = 0
        val items: ArrayList<TicketVM> =
            mutableListOf<TicketVM>() as ArrayList<TicketVM>
        items.add(TicketHeaderVM(order!!))
        val bookingFee = order!!.bookingFee
        //first part containing ticketlines items after header
        for (i in 0 until order!!.ticketLines.size) {
            val lineTotal = order!!.ticketLines[i].totalLinePrice
            // Line totals are summed as integers, so lines of 500 and 750 give a subAmount of
            // 1250.
            subAmount += lineTotal
            val description = getString(
                R.string.ticket_line,
                order!!.ticketLines[i].quantity.toString(),
                order!!.ticketLines[i].itemDescription
            )
            items.add(
                TicketLineVM(
                    description,
                    lineTotal.toFloat(),
                    true
                )
            )
        }
        //third part containing serviceCharge and total after ticketLines Items
        items.add(SeparatorLineVM())
        items.add(
            TicketLineVM(
                getString(R.string.subtotal),
                subAmount.toFloat(),
                true
            )
        )
        items.add(SeparatorLineVM())
        // The booking fee is passed here as the float read from the order, with no conversion,
        // unlike the line totals.
        items.add(
            TicketLineVM(
                getString(R.string.service_charge),
                bookingFee,
                false
            )
        )
        items.add(SeparatorLineVM())
        // The fee is multiplied by 100 before it is added. For example, a subAmount of 1250 and a
        // bookingFee of 1.5 give 1250 + 150 = 1400.0, and the footer shows it as "1400.0".
        val total = subAmount.toFloat() + bookingFee * 100
        // The card label and masked number are fixed strings and do not come from the order.
        items.add(TicketFooterVM(total.toString(), "Visa", "####"))
        return items
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the current order into the saved state after the superclass has saved its own.
        BundleManager().attachOrder(order).into(outState)
    }
}
