/*
 * Holds the shared form state for entering a loyalty card. Three text watchers copy typed text
 * into cardNumber, cardName and cardPassword, and after each change the form is rechecked and the
 * validate button's enabled flag updated. Subclasses decide what validation does in
 * onClickValidate and report through the visibility observables, cardLiveData and errorLiveData.
 */
package com.gardenor.ccgsocle.mvvm.viewmodels.fragments

import android.app.Application
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import com.bratadex.model.interfaces.IUser
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel
import com.gardenor.ccgsocle.utils.liveData.SingleLiveEvent

open class AddFidelityCardParentVM(application: Application): BaseViewModel(application) {
    var cardNumber = ""
    var cardName = ""
    var cardPassword = ""

    val validateButtonEnabled = ObservableBoolean(false)
    val validateButtonVisibility = ObservableInt(View.VISIBLE)
    val loaderVisibility = ObservableInt(View.GONE)
    val keyVisibility = ObservableInt(View.VISIBLE)
    val nameVisibility = ObservableInt(View.VISIBLE)

    val cardLiveData = MutableLiveData<IUser>()
    val errorLiveData = SingleLiveEvent<Throwable>()

    /**
     * A name is required only while its field is shown; with nameVisibility set to GONE an empty
     * name passes.
     */
    private val isValidCardName get() = cardName.isNotEmpty() || nameVisibility.get() == View.GONE

    private val isValidCardNumber get() = cardNumber.isNotEmpty()

    /**
     * The password needs at least six characters unless the key field is hidden; "abc12" fails
     * while keyVisibility is VISIBLE and passes once it is GONE.
     */
    private val isValidPassword get() = cardPassword.length >= 6 || keyVisibility.get() == View.GONE

    private val isFormValid
        get() = isValidCardName && isValidCardNumber && isValidPassword

    open fun onClickValidate(view: View) {
        //Nothing
    }

    val cardNumberWatcher: MyTextWatcher
        get() = object : MyTextWatcher() {
            override fun saveText(text: String) {
                cardNumber = text
            }
        }

    val cardNameWatcher: MyTextWatcher
        get() = object : MyTextWatcher() {
            override fun saveText(text: String) {
                cardName = text
            }
        }

    val cardPasswordWatcher: MyTextWatcher
        get() = object : MyTextWatcher() {
            override fun saveText(text: String) {
                cardPassword = text
            }
        }

    abstract inner class MyTextWatcher : TextWatcher {

        abstract fun saveText(text: String)

        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

        /**
         * Null text is stored as "". A valid form enables the button; an invalid one disables
         * it.
         */
        override fun afterTextChanged(editable: Editable?) {
            val s = editable?.toString() ?: ""
            // The text is stored before validation so isFormValid sees the new value.
            saveText(s)
            validateButtonEnabled.set(isFormValid)
        }
    }
}
