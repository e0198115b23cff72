/*
 * Wraps a list of available filters so it can be passed as a Parcelable. The list is set through
 * the secondary constructor, and CREATOR rebuilds instances through the Parcel constructor.
 */
package com.gardenor.local_sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.bratadex.model.BaseFilteringWrapperParcelable
import com.bratadex.model.IFilterUI

class FilteringWrapperParcelable() : BaseFilteringWrapperParcelable(), Parcelable {

    constructor(availableFilters: List<IFilterUI>?) : this() {
        this.availableFilters = availableFilters
    }

    override fun describeContents() = 0

    /**
     * Writes nothing to the parcel, so the Parcel constructor below must read nothing to stay in
     * step with it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    constructor(source: Parcel) : this()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilteringWrapperParcelable> =
            object : Parcelable.Creator<FilteringWrapperParcelable> {
                override fun createFromParcel(source: Parcel): FilteringWrapperParcelable =
                    FilteringWrapperParcelable(source)

                override fun newArray(size: Int): Array<FilteringWrapperParcelable?> =
                    arrayOfNulls(size)
            }
    }
}
