/*
 * Holds a mutable list of Order that is exposed through the IOrder interface. Incoming IOrder
 * values are cast to Order. Orders are split into current and old by comparing the clock with each
 * order's start time.
 */
package com.gardenor.ccgsocle.data

import com.bratadex.data.IOrderList
import com.bratadex.model.interfaces.IOrder
import com.gardenor.local_sdk.model.`object`.Order
import com.gardenor.util.collection.IterUtil
import java.util.Date

class OrderList(private val orders: MutableList<Order> = mutableListOf()) : IOrderList {
    @Suppress("UNCHECKED_CAST")
    override fun getOrders(): MutableList<IOrder> {
        return orders as MutableList<IOrder>
    }

    override fun cancelOrder(order: IOrder) {
        // The given order must be an Order; the first equal element is removed.
        orders.remove(order as Order)
    }

    override fun add(order: IOrder) {
        orders.add(order as Order)
    }

    @Suppress("UNCHECKED_CAST")
    override fun addAll(newOrders: List<IOrder>) {
        orders.addAll(newOrders as Collection<Order>)
    }

    override fun getCurrentOrders(): MutableList<IOrder>  = getTypedOrders(true)

    override fun getOldOrders(): MutableList<IOrder> = getTypedOrders(false)

    /**
     * A single pass builds both the current and the old lists, then returns the one requested.
     */
    private fun getTypedOrders(isCurrent: Boolean): MutableList<IOrder> {
        val currentOrders: MutableList<IOrder> = mutableListOf()
        val oldOrders: MutableList<IOrder> = mutableListOf()

        if (!IterUtil.isEmpty(orders)) {
            val currentTime = Date().time
            for (order in orders) {
                // An order stays current until two hours after its start
                if (currentTime <= order.startDateLng + 2 * 3600 * 1000) {
                    currentOrders.add(order)
                } else {
                    oldOrders.add(order)
                }
            }
        }

        if (isCurrent)
            return  currentOrders
        return oldOrders

    }
}
