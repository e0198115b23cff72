/*
 * Shows a locality in the selector, taking its title from the base class's subtitle and choosing
 * its own subtitle by type.
 */
package com.gardenor.ccgsocle.mvvm.listing.selector

import com.bratadex.model.interfaces.ILocality
import com.bratadex.model.interfaces.ITheater

open class LocalityVM(locality: ILocality?, selectedLocality: ILocality?, onLocalityClickListener: BaseLocalityVM.OnLocalityClickListener?, theatreOfAgglo: Boolean)
    : BaseLocalityVM(locality, selectedLocality, onLocalityClickListener, theatreOfAgglo) {

    override fun getTitle(): String {
        return super.getSubtitle()
    }

    override fun getSubtitle(): String {
        // A theater shows its city; any other locality shows its name.
        return if (mLocality is ITheater) (mLocality as ITheater).getCity() else mLocality.name
    }
}
