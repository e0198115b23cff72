package com.gardenor.ccgsocle.mvvm.listing.empty

import android.content.Context
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel

/**
 * View model of the row a listing shows when it has nothing to show.
 */
open class EmptyVM : BaseViewModel() {

    open fun getMessage(context: Context): String = context.getString(R.string.no_available_informations)

    fun getLabel(context: Context): String = context.getString(R.string.no_reservation_available)
}
