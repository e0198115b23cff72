/*
 * Wraps a parcelable string as a listing's section title row, whose text is empty when the string
 * is null.
 */
package com.gardenor.ccgsocle.mvvm.listing.tocome

import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel
import com.gardenor.ccgsocle.utils.parcelables.StringParcelable

/**
 * Section title row of a listing.
 */
class TitleVM(private val title: StringParcelable) : BaseViewModel() {

    val text: String
        get() = title.string ?: ""
}
