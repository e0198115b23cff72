/*
 * Holds the filters a screen offers, the ones applied and a working copy the user edits, and
 * writes all three to a parcel. initTempFiltersWithSelectedFilters starts an edit,
 * updateSelectedFilters keeps it and clearFilters drops both lists.
 */
package com.bratadex.model

import android.os.Parcel
import android.os.Parcelable

import com.gardenor.util.collection.IterUtil

abstract class BaseFilteringWrapperParcelable : Parcelable {

    var availableFilters: List<IFilterUI>? = ArrayList()
    var selectedFilters: MutableList<IFilterUI> = mutableListOf()
    //We need this list to validate the changes made by the user on the filter UI.
    var tempFilters: MutableList<IFilterUI> = mutableListOf()

    constructor()
    constructor(availableFilters: List<IFilterUI>?) {
        this.availableFilters = availableFilters
    }

    fun initTempFiltersWithSelectedFilters() {
        // A new list, so edits to tempFilters leave selectedFilters unchanged until they are
        // committed.
        tempFilters = mutableListOf()
        tempFilters.addAll(selectedFilters)
    }

    fun clearFilters() {
        tempFilters.clear()
        selectedFilters.clear()
    }

    fun updateSelectedFilters() {
        // Both fields now hold the same list, so clearing or changing one changes the other until
        // initTempFiltersWithSelectedFilters runs again.
        selectedFilters = tempFilters
    }

    fun areFiltersAvailable(): Boolean {
        return !IterUtil.isEmpty(availableFilters)
    }

    /**
     * Subclasses that read this data back must use this order: selected, available, then temp.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(selectedFilters)
        parcel.writeTypedList(availableFilters)
        parcel.writeTypedList(tempFilters)
    }

    override fun describeContents(): Int {
        return 0
    }
}
