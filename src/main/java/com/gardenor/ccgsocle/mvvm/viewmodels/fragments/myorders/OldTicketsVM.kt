/*
 * Holds the order picked on the old-tickets screen and deletes orders from stored user
 * preferences, announcing each deletion once through orderDeletedEvent.
 */
package com.gardenor.ccgsocle.mvvm.viewmodels.fragments.myorders

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bratadex.model.interfaces.IOrder
import com.gardenor.ccgsocle.data.UserPreferences
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel
import com.gardenor.ccgsocle.utils.liveData.SingleLiveEvent

class OldTicketsVM(application: Application) : BaseViewModel(application) {

    val orderDeletedEvent = SingleLiveEvent<IOrder>()

    val selectedOrder = MutableLiveData<IOrder>()

    fun deleteOrder(order: IOrder) {
        UserPreferences.removeOrder(
            getApplication<Application>() ?: throw TypeCastException("null cannot be cast to non-null type android.content.Context"),
            order
        )
        // Posted after removal, so observers react to an order already gone from storage.
        orderDeletedEvent.value = order
    }
}
