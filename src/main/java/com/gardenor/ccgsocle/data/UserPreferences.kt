package com.gardenor.ccgsocle.data

import android.content.Context
import com.bratadex.model.interfaces.IOrder
import com.gardenor.local_sdk.model.`object`.Theater

object UserPreferences : BaseUserPreferences() {

    /**
     * Removes the order from the saved list if it is there; otherwise tries the sync-failed
     * orders.
     */
    override fun removeOrder(context: Context, myorder: IOrder) {
        val orders = getOrderList(context).orders
        if (orders.contains(myorder)) {
            orders.remove(myorder)
            setOrderList(context, orders)
        } else {
            val synchFailedOrderList = getSynchFailedOrderList(context)
            val failedUsers = synchFailedOrderList.failedUsers
            // Only the first failed user is checked; an empty failed-user list removes nothing.
            if (!failedUsers.isEmpty() && synchFailedOrderList.hasOrderForUser(myorder, failedUsers[0])) {
                removeSynchFailedOrder(context, failedUsers[0], myorder)
            }
        }
    }

    override val agglomerationClass: Class<*>
        get() = Theater::class.java

}
