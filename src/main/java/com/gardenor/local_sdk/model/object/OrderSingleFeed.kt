package com.gardenor.local_sdk.model.`object`

import com.bratadex.model.interfaces.IFeedOrder
import com.bratadex.model.interfaces.IOrder
import com.google.gson.annotations.SerializedName
import com.gardenor.local_sdk.model.container.ApiFeed

class OrderSingleFeed(@SerializedName("order") val bookingOrder: Order) : ApiFeed<Order>(), IFeedOrder {

    /**
     * Reads the inherited feed; the cast throws unless feed holds a non-null IOrder.
     */
    override fun getOrder(): IOrder = feed as IOrder
}
