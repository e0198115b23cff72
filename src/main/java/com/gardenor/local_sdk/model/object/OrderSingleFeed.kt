/*
 * Wraps one Order that Gson reads from the "order" key of a feed answer, and hands it out as an
 * IOrder through IFeedOrder.
 */
package com.gardenor.local_sdk.model.`object`

import com.bratadex.model.interfaces.IFeedOrder
import com.bratadex.model.interfaces.IOrder
import com.google.gson.annotations.SerializedName
import com.gardenor.local_sdk.model.container.ApiFeed

class OrderSingleFeed(@SerializedName("order") val bookingOrder: Order) : ApiFeed<Order>(), IFeedOrder {

    /**
     * The order the answer holds under "order".
     */
    override fun getOrder(): IOrder = bookingOrder
}
