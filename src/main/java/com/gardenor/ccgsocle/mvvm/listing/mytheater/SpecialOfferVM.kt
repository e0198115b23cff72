package com.gardenor.ccgsocle.mvvm.listing.mytheater

import android.content.Context
import android.text.Spanned
import android.view.View
import com.bratadex.model.interfaces.IEvent
import com.gardenor.ccgsocle.mvvm.listing.events.EventVM
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel
import com.gardenor.ccgsocle.utils.ResourceUtil

/**
 * Cell of a theater's special offer (served as an event): texts hidden when empty, poster, and a
 * button for an offer that links somewhere.
 */
class SpecialOfferVM(private val offer: IEvent) : BaseViewModel() {

    val title: String
        get() = offer.title ?: ""

    val titleVisibility: Int
        get() = EventVM.visibleIfNotEmpty(title)

    val subtitle: String
        get() = offer.subtitle ?: ""

    val subtitleVisibility: Int
        get() = EventVM.visibleIfNotEmpty(subtitle)

    val description: Spanned
        get() = ResourceUtil.getSpannedFromHtml(offer.description ?: "")

    val descriptionVisibility: Int
        get() = EventVM.visibleIfNotEmpty(offer.description)

    val posterUrl: String
        get() = offer.poster ?: ""

    val buttonVisibility: Int
        get() = if (offer.link == null) View.GONE else View.VISIBLE

    /**
     * The model's link carries no target, so the (hidden) button opens nothing.
     */
    fun onButtonClick(context: Context) {
    }
}
