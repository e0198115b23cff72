/*
 * Wraps a Theater feed; the theater getter returns an all-null Theater when the feed holds none.
 */
package com.gardenor.local_sdk.model.`object`

import com.bratadex.model.IFeedTheater
import com.bratadex.model.interfaces.ITheater
import com.gardenor.local_sdk.model.container.ApiFeed

class TheatreFeed(feed: Theater?) : ApiFeed<Theater>(feed), IFeedTheater {
    override val theater: ITheater
        get() = this.feed ?: Theater()
}
