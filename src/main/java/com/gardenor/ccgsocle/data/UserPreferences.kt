/*
 * Removes an order from stored preferences, looking first in the main order list and only then in
 * the failed-sync lists, and names Theater as the agglomeration class.
 */
package com.gardenor.ccgsocle.data

import android.content.Context
import com.bratadex.model.interfaces.IOrder
import com.gardenor.local_sdk.model.`object`.Theater

object UserPreferences : BaseUserPreferences() {

    override fun removeOrder(context: Context, myorder: IOrder) {
        val orders = getOrderList(context).orders
        // Membership rests on equals; an order found here is never looked for among the failed
        // users.
        if (orders.contains(myorder)) {
            orders.remove(myorder)
            setOrderList(context, orders)
        } else {
            val synchFailedOrderList = getSynchFailedOrderList(context)
            val failedUsers = synchFailedOrderList.failedUsers
            // The first failed user holding the order is used; an empty failed-user list removes nothing.
            val failedUser = failedUsers.firstOrNull { synchFailedOrderList.hasOrderForUser(myorder, it) }
            if (failedUser != null) {
                removeSynchFailedOrder(context, failedUser, myorder)
            }
        }
    }

    override val agglomerationClass: Class<*>
        get() = Theater::class.java

}
