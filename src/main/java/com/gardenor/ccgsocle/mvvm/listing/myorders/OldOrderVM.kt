/*
 * Backs a plain past-order row that has no shared list model, so it passes null as the parent. A
 * tap opens the order's details screen.
 */
package com.gardenor.ccgsocle.mvvm.listing.myorders

import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import com.bratadex.model.interfaces.IOrder
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.activities.mytickets.CurrentOrderDetailsActivity

class OldOrderVM(private val order: IOrder) : BaseOldOrderVM(null, order) {

    companion object {
        @LayoutRes
        var LAYOUT_ID = R.layout.item_old_order
            private set
    }

    fun onClickTicket(view: View, context: Context) {
        CurrentOrderDetailsActivity.openMe(context, order)
    }
}
