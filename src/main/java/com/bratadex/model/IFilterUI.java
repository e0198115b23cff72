package com.bratadex.model;

import android.os.Parcelable;

import com.bratadex.model.interfaces.IFilter;

/**
 * A filter as the filter dialog lists it: the filter and its place in the list.
 */
public interface IFilterUI extends Parcelable {
    IFilter getFilter();

    int getPlaceNumber();

    /**
     * @return true for the premium entry, which stands for no single filter
     */
    boolean isPremiumFilter();
}
