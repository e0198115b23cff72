/*
 * Stores a typed loyalty card number locally rather than calling a server, after checking that it
 * holds only letters, digits and spaces.
 */
package com.gardenor.ccgsocle.mvvm.viewmodels.fragments

import android.app.Application
import android.util.Log
import android.view.View

import com.gardenor.ccgsocle.data.UserPreferences
import com.gardenor.ccgsocle.utils.liveData.SingleLiveEvent

class AddLoyaltyCardVM(application: Application): AddFidelityCardParentVM(application) {


    val errorLiveDataUs = SingleLiveEvent<Boolean>()
    val onCardStored = SingleLiveEvent<Boolean>().apply {
        this.value = false
    }


    override fun onClickValidate(view: View) {
        val regex = Regex("[^A-Za-z0-9 ]")

        Log.d("VALIDATATION","on rentre dans le click")
        // "AB 12" is saved to UserPreferences and onCardStored fires, while "AB-12" or an empty
        // number fires errorLiveDataUs.
        if (!regex.containsMatchIn(cardNumber) && cardNumber.isNotEmpty()) {
            Log.d("VALIDATATION","validation ok number")
            UserPreferences.setNumberCard(getApplication(), cardNumber)
            onCardStored.value = true
        }
        else errorLiveDataUs.value = true
    }
}
