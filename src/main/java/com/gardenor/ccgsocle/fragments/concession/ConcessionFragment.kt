/*
 * Concession screen on top of the selector fragment base. onCreate builds a ConcessionVM from
 * hasSelector(), which is always true, onCreateView inflates the binding and keeps it, and
 * getViewModel hands the view model to the base class.
 */
package com.gardenor.ccgsocle.fragments.concession

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.databinding.FragmentConcessionsBinding
import com.gardenor.ccgsocle.fragments.base.BaseSelectorFragment
import com.gardenor.ccgsocle.mvvm.viewmodels.concession.ConcessionVM
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.BaseSelectorFragmentVM

class ConcessionFragment : BaseSelectorFragment() {

    lateinit var binding: FragmentConcessionsBinding
    private lateinit var viewModel: ConcessionVM

    override fun getLayoutId(): Int {
        return R.layout.fragment_concessions
    }

    override fun getLocalityListingType(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ConcessionVM(hasSelector())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The cast throws ClassCastException unless initBinding returns a
        // FragmentConcessionsBinding.
        binding = initBinding(inflater, container, savedInstanceState) as FragmentConcessionsBinding
        return binding.getRoot()
    }

    /**
     * viewModel is lateinit, so a call before onCreate throws
     * UninitializedPropertyAccessException.
     */
    override fun getViewModel(): BaseSelectorFragmentVM = viewModel

    override fun hasSelector(): Boolean {
        return true
    }

    companion object {
        fun getInstance(): ConcessionFragment {
            // Takes no arguments; each call gives a new fragment.
            return ConcessionFragment()
        }
    }
}
