/*
 * Shows the stub layout for one order, bound to an OrderDetailsFragmentStubsVM. The order travels
 * through the fragment's arguments: getInstance attaches it, and onCreate extracts it before
 * calling super. onCreateView then builds the view model from it, and onSaveInstanceState also
 * copies the order into the state bundle.
 */
package com.gardenor.ccgsocle.fragments.mytickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bratadex.model.interfaces.IOrder
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.databinding.FragmentOrderDetailsStubBinding
import com.gardenor.ccgsocle.fragments.base.BaseFragment
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.myorders.OrderDetailsFragmentStubsVM
import com.gardenor.ccgsocle.utils.BundleManager

class OrderStubFragment : BaseFragment() {

    protected var order: IOrder? = null
    /**
     * Exists only from onCreateView onward, so any earlier access throws.
     */
    protected lateinit var binding: FragmentOrderDetailsStubBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The order comes from the fragment via from(this), not from the savedInstanceState
        // parameter.
        order = BundleManager()
                .from(this)
                .extractOrder()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstance: Bundle?): View? {
        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_order_details_stub, container, false)
        // The !! fails when onCreate found no order, for example if the fragment was constructed
        // without getInstance.
        binding.viewModel = OrderDetailsFragmentStubsVM(order!!)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Added after super so the order sits next to the state the superclass stored.
        BundleManager()
                .attachOrder(order)
                .into(outState)
    }

    companion object {
        fun getInstance(mOrder: IOrder): OrderStubFragment {
            val fragment = OrderStubFragment()
            BundleManager()
                    .attachOrder(mOrder)
                    .into(fragment)
            return fragment
        }
    }
}
