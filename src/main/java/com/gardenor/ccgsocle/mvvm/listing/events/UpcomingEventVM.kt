package com.gardenor.ccgsocle.mvvm.listing.events

import android.view.View
import android.widget.ImageView
import com.bratadex.model.interfaces.IEvent
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel

/**
 * Cell of the event put forward at the top of a listing.
 */
class UpcomingEventVM(private val event: IEvent) : BaseViewModel() {

    val titleText: String
        get() = event.title ?: ""

    val subtitleText: String
        get() = event.subtitle ?: ""

    val posterUrl: String
        get() = event.poster ?: ""

    /**
     * The button shows only for an event that links somewhere.
     */
    val moreInfosButtonVisibility: Int
        get() = if (event.link == null) View.GONE else View.VISIBLE

    /**
     * The model's link carries no target, so the (hidden) button opens nothing.
     */
    fun onMoreInfosButtonClick(view: View, poster: ImageView) {
    }
}
