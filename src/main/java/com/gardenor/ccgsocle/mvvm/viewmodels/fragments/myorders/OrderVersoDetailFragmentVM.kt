/*
 * Supplies the order detail back view with a poster URL from the order's showtime movie. It
 * handles back presses by asking the host activity to flip its stub.
 */
package com.gardenor.ccgsocle.mvvm.viewmodels.fragments.myorders

import android.content.Context
import com.bratadex.model.interfaces.IOrder
import com.gardenor.ccgsocle.activities.mytickets.CurrentOrderStubActivity
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel

class OrderVersoDetailFragmentVM(val order: IOrder) : BaseViewModel() {

    override val moviePoster: String
        get() {
            if (order.orderShowtime != null && order.orderShowtime.orderMovie != null) {
                var imgPath = order.orderShowtime.orderMovie.poster
                if (imgPath.startsWith("//")) imgPath = "http:" + imgPath
                return imgPath
            }
            return ""
        }

    fun onBackPressed(context: Context) {
        if (context is CurrentOrderStubActivity) {
            context.flipStub()
        }
    }
}
