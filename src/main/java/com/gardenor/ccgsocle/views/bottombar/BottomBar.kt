/*
 * Shows the count of current orders as a notification badge on the tab of type "TICKETS". This
 * starts once the bar's items are attached, and stream errors go to a shared logger.
 */
package com.gardenor.ccgsocle.views.bottombar

import android.content.Context
import android.util.AttributeSet

import com.bratadex.data.IOrderList
import com.gardenor.ccgsocle.data.OrderSynchManager

import rx.functions.Action1

class BottomBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseBottomBar(context, attrs, defStyleAttr) {

    override fun onItemsAttached() {
        super.onItemsAttached()
        // Each emission adds the size of currentOrders, for example 3 orders add 3. An empty list
        // adds nothing, and a missing tab is skipped by the safe call.
        OrderSynchManager.ordersObservable
                .subscribe (
                        Action1<IOrderList> {
                            if(it.currentOrders.isNotEmpty()) {
                                val orderTab = getTabWithType("TICKETS")
                                orderTab?.addNotificationsCount(it.currentOrders.size)
                            }
                        },
                        OrderNotificationErrorLogger
                )
    }

}
