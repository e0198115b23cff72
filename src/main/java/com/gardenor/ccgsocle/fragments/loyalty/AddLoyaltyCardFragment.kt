/*
 * Lets the user type or scan a loyalty card number, then passes a stored number on to the card
 * display screen. onCreateView binds two view models to one layout and prefills the number saved
 * in UserPreferences. It also wires LiveData observers: a scan click launches a ZXing scan, and
 * onActivityResult writes the scanned number into the add-card view model. A stored card swaps in
 * ShowLoyaltyCardFragment, and an error opens an alert dialog whose OK button only dismisses it.
 */
package com.gardenor.ccgsocle.fragments.loyalty

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.zxing.integration.android.IntentIntegrator
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.activities.cardholder.ScanFidelityCardActivity
import com.gardenor.ccgsocle.activities.loyalty.AddLoyaltyCardActivity
import com.gardenor.ccgsocle.data.UserPreferences
import com.gardenor.ccgsocle.databinding.FragmentAddFidelityCardBinding
import com.gardenor.ccgsocle.fragments.base.BaseFragment
import com.gardenor.ccgsocle.fragments.dialog.OrientableDialogFragment
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.AddLoyaltyCardVM
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.ScanFidelityCardVM

class AddLoyaltyCardFragment : BaseFragment(), OrientableDialogFragment.OrientableDialogButtonListener {
    /**
     * Handled in onActivityResult together with the ZXing default request code; both go through
     * the same result parsing.
     */
    val CUSTOMIZED_REQUEST_CODE = 4584
    /**
     * Null until onCreateView inflates the layout; onActivityResult dereferences it with !!, so a
     * scan result must arrive after the view has been created.
     */
    var binding : FragmentAddFidelityCardBinding? = null

    companion object {
        /**
         * Takes no arguments because onCreateView reads the card number from UserPreferences, not
         * from a bundle.
         */
        fun getInstance(): AddLoyaltyCardFragment {
            val fragment = AddLoyaltyCardFragment()
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_fidelity_card, container, false)
        // Both view models come from this fragment's ViewModelProvider, so they are scoped to this
        // fragment.
        val viewModelAddCard = ViewModelProviders.of(this).get(AddLoyaltyCardVM::class.java)
        val viewModelScanCard = ViewModelProviders.of(this).get(ScanFidelityCardVM::class.java)
        binding?.viewModelAddCard = viewModelAddCard
        binding?.viewModelScanCard = viewModelScanCard

        // Key and name fields are not used for loyalty cards
        viewModelAddCard.keyVisibility.set(8)
        viewModelAddCard.nameVisibility.set(8)

        // Only a true emission starts the scanner; false is ignored.
        viewModelScanCard.scanClick.observe(this, Observer {
            if (it) scanFidelityCard()
        })

        // A saved number is put back into the field and the validate button is enabled without
        // further input; notifyChange refreshes every binding that reads the view model.
        val cardNumberSaved: String? = UserPreferences.getNumberCard(requireContext())
        cardNumberSaved?.let {
            viewModelAddCard.cardNumber = it
            viewModelAddCard.validateButtonEnabled.set(true)
            viewModelAddCard.notifyChange()
        }

        // The container passed to onCreateView is captured here, and its id later names the view
        // whose fragment is replaced.
        viewModelAddCard.onCardStored.observe(this, Observer {
            if (it) goToShowCardFragment(container, viewModelAddCard.cardNumber)
        })

        // A number that is rejected shows the letters-only message.
        viewModelAddCard.errorLiveDataUs.observe(this, Observer<Boolean> {
            // The emitted Boolean is not checked, so every emission shows the dialog, with this
            // fragment as its button listener.
            val dialogFragment = OrientableDialogFragment.getInstance(
                getString(R.string.error),
                getString(R.string.field_contains_only_alpha),
                getString(R.string.ok),
                null,
                R.style.DialogStyle
            )
            dialogFragment.setOrientableDialogButtonListener(this)
            dialogFragment.show(childFragmentManager, "dialog")
        })

        return binding!!.root
    }

    /**
     * Starts the ZXing scan with ScanFidelityCardActivity as the capture screen and the beep
     * turned off; the result returns to onActivityResult under IntentIntegrator.REQUEST_CODE.
     */
    fun scanFidelityCard() {
        IntentIntegrator
            .forSupportFragment(this)
            .setBeepEnabled(false)
            .setCaptureActivity(ScanFidelityCardActivity::class.java)
            .initiateScan()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            CUSTOMIZED_REQUEST_CODE,
            IntentIntegrator.REQUEST_CODE -> {
                val result = IntentIntegrator.parseActivityResult(resultCode, data)
                // contents is null when the scan was cancelled or read nothing, and then the field
                // keeps its current value.
                if (result.contents != null) {
                    binding!!.viewModelAddCard!!.cardNumber = result.contents
                    binding!!.viewModelAddCard!!.notifyChange()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The dialog is created without a negative button label, so this has nothing to handle.
     */
    override fun onDialogNegativeButtonClicked(dialog: DialogInterface) {

    }

    override fun onDialogPositiveButtonClicked(dialog: DialogInterface) {
        dialog.dismiss()
    }

    fun goToShowCardFragment(container: ViewGroup?, cardNumber: String) {
        // The cast throws unless the host is AddLoyaltyCardActivity, and container!! throws if
        // onCreateView got no parent view.
        val activity = requireActivity() as AddLoyaltyCardActivity
        activity.replaceFragment(container!!.id, ShowLoyaltyCardFragment.getInstance(cardNumber))
    }
}
