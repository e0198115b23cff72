/*
 * Exposes a Gson-deserialized list of dates, read from the "Result" key, as the feed of available
 * showtime dates.
 */
package com.gardenor.local_sdk.model.`object`

import com.bratadex.model.interfaces.IFeedShowtimeAvailableDates
import com.bratadex.model.interfaces.IShowtimeAvailableDate
import com.google.gson.annotations.SerializedName
import com.gardenor.local_sdk.model.container.ApiListFeed

class WmpDateFeed (feed: List<WmpDate>) : ApiListFeed<WmpDate>(), IFeedShowtimeAvailableDates {
    @SerializedName("Result")
    override var feed: List<WmpDate> = feed

    /**
     * Returns the feed list itself, upcast to the interface type.
     */
    override fun getShowtimesAvailableDates(): List<IShowtimeAvailableDate> {
        return feed
    }
}
