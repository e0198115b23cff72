/*
 * Turns a scan button click into a one-shot scanClick event, which starts as false and becomes
 * true on each click.
 */
package com.gardenor.ccgsocle.mvvm.viewmodels.fragments

import android.app.Application

import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel
import com.gardenor.ccgsocle.utils.liveData.SingleLiveEvent

class ScanFidelityCardVM(application: Application): BaseViewModel(application) {

    val scanClick : SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply {
        value = false
    }

    fun onClickScan(){
        scanClick.value = true
    }
}
