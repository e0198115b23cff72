/*
 * Theater screen without pages: it adds a prices view model built from the same theater that the
 * base class holds.
 */
package com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater;

import com.bratadex.model.interfaces.ITheater;

public class NotPagedMyTheaterVM extends BaseMyTheaterVM{
    /**
     * Holds the same theater object as the inherited mTheater.
     */
    private final ITheater mTheatre;

    public NotPagedMyTheaterVM(ITheater theatre, CommonBlockMyTheaterVM.OnAlertActivatedListener onAlertActivatedListener, boolean isSelectable) {
        super(theatre, onAlertActivatedListener, isSelectable);
        this.mTheatre = theatre;
    }

    public BasePagerPricesVM getPricesVM() {
        // Builds a new PagerPricesVM on every call.
        return new PagerPricesVM(mTheatre);
    }

}
