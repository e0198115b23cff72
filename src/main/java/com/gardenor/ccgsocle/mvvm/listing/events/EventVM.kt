package com.gardenor.ccgsocle.mvvm.listing.events

import android.text.Spanned
import android.view.View
import com.bratadex.model.interfaces.IEvent
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel
import com.gardenor.ccgsocle.utils.ResourceUtil

/**
 * Cell of an event, portrait or landscape: its texts, each hidden when empty, and its poster.
 */
open class EventVM(private val event: IEvent) : BaseViewModel() {

    val title: String
        get() = event.title ?: ""

    val titleVisibility: Int
        get() = visibleIfNotEmpty(title)

    val subtitle: String
        get() = event.subtitle ?: ""

    val subtitleVisibility: Int
        get() = visibleIfNotEmpty(subtitle)

    val type: String
        get() = event.type ?: ""

    val typeVisibility: Int
        get() = visibleIfNotEmpty(type)

    val site: String
        get() = event.site?.name ?: ""

    val siteVisibility: Int
        get() = visibleIfNotEmpty(site)

    val typeAndSiteLayoutVisibility: Int
        get() = if (typeVisibility == View.VISIBLE || siteVisibility == View.VISIBLE) View.VISIBLE else View.GONE

    /**
     * The description is HTML.
     */
    val description: Spanned
        get() = ResourceUtil.getSpannedFromHtml(event.description ?: "")

    val descriptionVisibility: Int
        get() = visibleIfNotEmpty(event.description)

    val posterUrl: String
        get() = event.poster ?: ""

    /**
     * The model's link carries no target, so a tap on an event opens nothing.
     */
    fun onClick(view: View) {
    }

    companion object {
        fun visibleIfNotEmpty(text: String?): Int = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
