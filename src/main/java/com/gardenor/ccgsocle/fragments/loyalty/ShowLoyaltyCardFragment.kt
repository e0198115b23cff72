/*
 * Shows one loyalty card number and leads back to the entry screen. getInstance stores the number
 * in the fragment arguments, and onCreateView reads it into mNumber and a new ShowLoyaltyCardVM.
 * The view model's delete and update events both replace this fragment with AddLoyaltyCardFragment
 * in the same container; delete blanks the saved number first.
 */
package com.gardenor.ccgsocle.fragments.loyalty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.activities.loyalty.AddLoyaltyCardActivity
import com.gardenor.ccgsocle.data.UserPreferences
import com.gardenor.ccgsocle.databinding.FragmentShowLoyaltyCardBinding
import com.gardenor.ccgsocle.fragments.base.BaseFragment
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.ShowLoyaltyCardVM
import com.gardenor.ccgsocle.utils.BundleManager

class ShowLoyaltyCardFragment : BaseFragment() {
    private  var binding: FragmentShowLoyaltyCardBinding? = null
    var mNumber = ""

    companion object {
        /**
         * Use this factory to create the fragment, because onCreateView needs the attached string
         * and fails at !! when it is missing.
         */
        fun getInstance(cardNumber: String): ShowLoyaltyCardFragment {
            val fragment = ShowLoyaltyCardFragment()
            BundleManager()
                .attachString(cardNumber)
                .into(fragment)
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mNumber = BundleManager()
            .from(this)
            .extractString()!!
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_show_loyalty_card, container, false)
        // The view model is built directly from the number instead of through a ViewModelProvider,
        // so each onCreateView creates a new one.
        binding!!.viewModel = ShowLoyaltyCardVM(mNumber)

        // Delete overwrites the saved number with an empty string before leaving; update leaves it
        // in place, so the entry screen opens prefilled with it.
        binding!!.viewModel!!.deleteCard.observe(this, Observer {
            if (it){
                UserPreferences.setNumberCard(this.context!!, "")
                goToAddCardFragment(container)
            }
        })

        binding!!.viewModel!!.updateCard.observe(this, Observer {
            if(it){
                goToAddCardFragment(container)
            }
        })


        return binding!!.root
    }

    /**
     * The reverse of AddLoyaltyCardFragment.goToShowCardFragment; it also needs an
     * AddLoyaltyCardActivity host and a non-null container.
     */
    fun goToAddCardFragment(container: ViewGroup?){
        val activity = requireActivity() as AddLoyaltyCardActivity
        activity.replaceFragment(container!!.id, AddLoyaltyCardFragment.getInstance())
    }

}
