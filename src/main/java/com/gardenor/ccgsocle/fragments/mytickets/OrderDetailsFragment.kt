/*
 * Shows a single order's details through data binding. getInstance puts the order into the
 * fragment's arguments, and onCreate extracts it before the superclass runs. onCreateView binds an
 * OrderDetailsFragmentVM built from that order to the inflated layout. onSaveInstanceState also
 * writes the order into the outgoing state bundle.
 */
package com.gardenor.ccgsocle.fragments.mytickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bratadex.model.interfaces.IOrder
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.databinding.FragmentOrderDetailsBinding
import com.gardenor.ccgsocle.fragments.base.BaseFragment
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.myorders.OrderDetailsFragmentVM
import com.gardenor.ccgsocle.utils.BundleManager

class OrderDetailsFragment : BaseFragment() {

    protected var order: IOrder? = null
    /**
     * Assigned only in onCreateView, so reading it before the view exists throws.
     */
    protected lateinit var binding: FragmentOrderDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Extraction reads from the fragment itself rather than from savedInstanceState.
        order = BundleManager()
            .from(this)
            .extractOrder()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstance: Bundle?
    ): View? {
        binding = DataBindingUtil
            .inflate(
                inflater,
                R.layout.fragment_order_details,
                container,
                false
            )
        // Throws if onCreate extracted no order.
        binding.viewModel = OrderDetailsFragmentVM(order!!)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The order is written after the superclass has filled outState, alongside the state it
        // saved.
        BundleManager()
            .attachOrder(order)
            .into(outState)
    }

    companion object {
        fun getInstance(mOrder: IOrder): OrderDetailsFragment {
            val fragment = OrderDetailsFragment()
            BundleManager()
                .attachOrder(mOrder)
                .into(fragment)
            return fragment
        }
    }
}
