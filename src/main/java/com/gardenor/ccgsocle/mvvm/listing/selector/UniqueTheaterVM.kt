package com.gardenor.ccgsocle.mvvm.listing.selector

import com.bratadex.model.interfaces.ILocality

/**
 * Row of a theater that belongs to no agglomeration: the base class's city title and name subtitle.
 */
class UniqueTheaterVM(locality: ILocality, selectedLocality: ILocality?, onLocalityClickListener: BaseLocalityVM.OnLocalityClickListener?)
    : BaseLocalityVM(locality, selectedLocality, onLocalityClickListener)
