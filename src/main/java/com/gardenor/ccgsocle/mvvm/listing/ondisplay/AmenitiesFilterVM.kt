/*
 * Plugs a premium filter into the shared amenities filter model that never changes state: the
 * premium filter UI is a fixed FilterUI built from null and 0, and both switch methods do nothing.
 */
package com.gardenor.ccgsocle.mvvm.listing.ondisplay

import androidx.fragment.app.FragmentManager

import com.bratadex.model.IFilterUI
import com.gardenor.local_sdk.model.FilteringWrapperParcelable
import com.gardenor.local_sdk.model.`object`.FilterUI

class AmenitiesFilterVM(filteringWrapper: FilteringWrapperParcelable,
                        fragmentManager: FragmentManager?,
                        onFilterSelectedListener: BaseAmenitiesFilterVM.OnFilterSelectedListener?,
                        hasFilter: Boolean)
    : BaseAmenitiesFilterVM(filteringWrapper, fragmentManager, onFilterSelectedListener, hasFilter) {

    override fun getPremiumFilterUi(): IFilterUI? = FilterUI(null, 0)

    override fun activatePremiumFilter() {}

    override fun deactivatePremiumFilter() {}
}
