package com.gardenor.ccgsocle.fragments.mytickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.gardenor.ccgsocle.databinding.FragmentCurrentTicketsBinding
import com.gardenor.ccgsocle.fragments.base.BaseFragment
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.myorders.CurrentOrdersFragmentVM

/**
 * Lists the orders whose showtime is to come, under an advice banner the user can close.
 */
class CurrentOrdersFragment : BaseFragment() {
    var binding: FragmentCurrentTicketsBinding? = null
    var shouldUpdateViewInOnResume = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCurrentTicketsBinding.inflate(inflater, container, false)
        binding!!.viewModel = CurrentOrdersFragmentVM()
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // As on the past orders page: every resume after the first reloads the list, so that an
        // order saved meanwhile shows.
        if (shouldUpdateViewInOnResume) {
            binding!!.ticketListing.updateView()
        }
        shouldUpdateViewInOnResume = true
    }

    companion object {

        @JvmStatic
        fun getInstance(): CurrentOrdersFragment {
            return CurrentOrdersFragment()
        }
    }
}
