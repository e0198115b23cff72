/*
 * Wraps an optional filter and its place number and carries both through a Parcel, the filter
 * written with writeParcelable and read back with IFilter's class loader.
 */
package com.gardenor.local_sdk.model.`object`

import android.os.Parcel
import android.os.Parcelable

import com.bratadex.model.IFilterUI
import com.bratadex.model.interfaces.IFilter

/**
 * A filter at its place in the filter dialog; without a filter, the premium entry.
 */
data class FilterUI(private val filter: IFilter?, private val placeNumber: Int) : IFilterUI {

    /**
     * Reads in writeToParcel's order, filter then place number; a null filter reads back as null,
     * so the premium entry survives the round trip.
     */
    constructor(source: Parcel) : this(source.readParcelable<IFilter>(IFilter::class.java.classLoader), source.readInt())

    override fun getFilter(): IFilter? = filter

    override fun getPlaceNumber(): Int = placeNumber

    override fun isPremiumFilter(): Boolean = filter == null

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(filter, flags)
        writeInt(placeNumber)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterUI> = object : Parcelable.Creator<FilterUI> {
            override fun createFromParcel(source: Parcel): FilterUI = FilterUI(source)
            override fun newArray(size: Int): Array<FilterUI?> = arrayOfNulls(size)
        }
    }
}
