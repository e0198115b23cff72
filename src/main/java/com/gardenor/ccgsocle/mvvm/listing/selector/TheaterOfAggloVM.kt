/*
 * A locality row listed under an agglomeration, reusing LocalityVM's title and subtitle with
 * theatreOfAgglo passed as false and its own item layout.
 */
package com.gardenor.ccgsocle.mvvm.listing.selector

import com.bratadex.model.interfaces.ILocality
import com.gardenor.ccgsocle.R

class TheaterOfAggloVM(locality: ILocality, selectedLocality: ILocality?, onLocalityClickListener: BaseLocalityVM.OnLocalityClickListener)
    : LocalityVM(locality, selectedLocality, onLocalityClickListener, false) {

    companion object {
        @JvmField
        val LAYOUT_ID = R.layout.item_theater_of_agglo
    }
}
