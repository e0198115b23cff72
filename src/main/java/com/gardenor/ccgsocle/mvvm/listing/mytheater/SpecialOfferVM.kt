package com.gardenor.ccgsocle.mvvm.listing.mytheater

import android.content.Context
import android.view.View
import com.bratadex.model.interfaces.IEvent
import com.gardenor.ccgsocle.mvvm.listing.events.EventVM

/**
 * Cell of a theater's special offer (served as an event): an event's texts and poster, and a
 * button for an offer that links somewhere.
 */
class SpecialOfferVM(private val offer: IEvent) : EventVM(offer) {

    val buttonVisibility: Int
        get() = if (offer.link == null) View.GONE else View.VISIBLE

    /**
     * The model's link carries no target, so the (hidden) button opens nothing.
     */
    fun onButtonClick(context: Context) {
    }
}
