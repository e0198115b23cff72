/*
 * Turns one past order into row text: the movie title, the start-date string and a poster URL with
 * an explicit scheme.
 */
package com.gardenor.ccgsocle.mvvm.listing.myorders

import com.bratadex.model.interfaces.IOrder
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.myorders.OldTicketsVM

open class BaseOldOrderVM(private val globalVM: OldTicketsVM?, private val order: IOrder) : BaseViewModel() {

    val title: String?
        get() {
            // Returns null if the order has no showtime or the showtime has no movie.
            return if (order.orderShowtime != null && order.orderShowtime.orderMovie != null) {
                order.orderShowtime.orderMovie.title
            } else null
        }

    val subtitle: String
        get() = order.getStartDateStr()

    open val posterUrl: String?
        get() {
            var poster: String? = null

            if (order.orderShowtime != null && order.orderShowtime.orderMovie != null) {
                poster = order.orderShowtime.orderMovie.poster

                // Protocol-relative URLs get an explicit scheme
                if (poster != null && poster.startsWith("//")) {
                    poster = "http:" + poster
                }
            }
            return poster
        }
}
