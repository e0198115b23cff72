/*
 * Turns a theater into the two texts of the express listing's header: its name, empty when
 * unknown, and its address built from one string resource.
 */
package com.gardenor.ccgsocle.mvvm.listing.express

import android.content.Context
import com.bratadex.model.interfaces.ITheater
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel

/**
 * Header of the express listing: the theater's name and address.
 */
class ExpressTheaterInfosVM(private val theater: ITheater) : BaseViewModel() {

    fun getTheaterName(context: Context): String = theater.name ?: ""

    /**
     * The address, postal code and city fill the resource's three placeholders in that order.
     */
    fun getTheaterAddress(context: Context): String =
            getString(context, R.string.X_coma_break_X_space_X, theater.address, theater.postalCode, theater.city)
}
