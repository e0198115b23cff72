/*
 * Lists movies now on display, turning each item into a WithShowtimesHorizontalMovieVM built for
 * the currently selected date. It offers no filters.
 */
package com.gardenor.ccgsocle.views.listing.ondisplay

import android.content.Context
import android.util.AttributeSet

import com.bratadex.model.interfaces.IMovie
import com.gardenor.ccgsocle.mvvm.listing.movie.WithShowtimesHorizontalMovieVM
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel
import com.gardenor.core.recycler.models.DataContainer
import com.gardenor.local_sdk.model.`object`.FilterUI

class OnDisplayVerticalListingContainerView : BaseOnDisplayVerticalListingContainerView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * The item data is cast to IMovie. mSelectedDate is read when this method runs, so each cell
     * model keeps the date that was selected when it was created.
     */
    override fun getMovieViewModel(item: DataContainer): BaseViewModel {
        return WithShowtimesHorizontalMovieVM(item.data as IMovie,
                this.mSelectedDate,
                true,
                true,
                false)
    }

    /**
     * An empty list means no filter options are offered.
     */
    override fun generateAvailableFilters(): MutableList<FilterUI> {
        return ArrayList()
    }
}
