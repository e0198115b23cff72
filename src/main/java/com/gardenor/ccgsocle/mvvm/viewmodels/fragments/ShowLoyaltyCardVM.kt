/*
 * Shows a stored loyalty card number through a formatted string resource, and turns the edit and
 * delete buttons into one-shot events that start false and become true when pressed.
 */
package com.gardenor.ccgsocle.mvvm.viewmodels.fragments

import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel
import com.gardenor.ccgsocle.utils.liveData.SingleLiveEvent

class ShowLoyaltyCardVM(var cardNumberStr: String): BaseViewModel() {

    val cardNumber: String
        get() = getString(R.string.fidelity_card_number, cardNumberStr)

    var deleteCard = SingleLiveEvent<Boolean>().apply {
        value = false
    }
    var updateCard = SingleLiveEvent<Boolean>().apply {
        value = false
    }

    fun onEditButton(){
        updateCard.value = true
    }

    fun onDeleteButton(){
        deleteCard.value = true
    }

}
