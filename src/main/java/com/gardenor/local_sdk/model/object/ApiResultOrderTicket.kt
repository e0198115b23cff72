/*
 * Presents one order feed through both the order and ticket views, so both getters return the same
 * booking order object from the feed.
 */
package com.gardenor.local_sdk.model.`object`

import com.bratadex.model.interfaces.IApiResultOrderTicket
import com.bratadex.model.interfaces.IOrder
import com.bratadex.model.interfaces.ITicket

class ApiResultOrderTicket(val feed: OrderSingleFeed) : IApiResultOrderTicket {

    override fun getOrder(): IOrder? {
        return feed.bookingOrder
    }

    override fun getTicket(): ITicket? {
        return feed.bookingOrder
    }
}
