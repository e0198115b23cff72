/*
 * Builds the request parameters and item spacing for a vertical list of events in a locality. Each
 * request asks for one page of 20 events, with the upfrontEvent and news flags off.
 */
package com.gardenor.ccgsocle.views.listing.events

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.bratadex.model.ApiRequestParams
import com.bratadex.model.interfaces.ILocality
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.views.listing.base.itemdecorations.EventsSpaceItemDecoration

class EventsVerticalListingContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : BaseEventsVerticalListingContainerView(context, attrs, defStyleAttr) {
    override  fun getApiRequestParams(locality: ILocality): ApiRequestParams {
        return ApiRequestParams().apply {
            // Uses the locality's API-formatted code, not its raw code.
            theaterCode = locality.getFormattedCodeForAPI()

            limit = 20

            // The page number is taken from incrementCurrentPage on every build, so building
            // parameters twice gives two different page values.
            page = incrementCurrentPage()

            upfrontEvent = false

            news = false
        }
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        // Both spacings come from dimension resources, so they follow the device density and
        // resource qualifiers.
        return EventsSpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.common_big_padding_top_bottom),
                                        resources.getDimensionPixelSize(R.dimen.common_padding_side)
        )
    }
}
