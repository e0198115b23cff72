/*
 * Supplies the receipt header texts for one order: the movie title, the showtime, the theatre name
 * and whether to show it, and a seats label.
 */
package com.gardenor.ccgsocle.mvvm.listing.myorders

import android.content.Context
import android.view.View
import com.bratadex.model.interfaces.IOrder
import com.gardenor.ccgsocle.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TicketHeaderVM(private val order: IOrder) : TicketVM(0) {

    val movieTitle: String
        get() = order.orderShowtime.orderMovie.title

    /**
     * Treats startDate as epoch milliseconds and renders the weekday abbreviation, month/day, then
     * the 12-hour time with AM/PM in the device locale.
     */
    val date: String
        get() = SimpleDateFormat("EEE MM/dd 'at' h':'mm a", Locale.getDefault())
                .format(Date(order.orderShowtime.startDate))

    val theatre: String
        get() = order.orderShowtime.theater.name

    fun getTheatreVisibility(): Int {
        // An empty theatre name hides the theatre field rather than leaving a blank line.
        return when (order.orderShowtime.theater.name.isEmpty()) {
            true -> View.GONE
            else -> View.VISIBLE
        }
    }

    fun getSeats(context: Context): String {
        // With a stored seat count, the plural text gets the count and the chair list, then
        // everything from the last "-" onward is dropped. Text without "-" is kept whole.
        return if (order.seatsCount != 0) {
            context.resources
                        .getQuantityString(R.plurals.X_seats_colon_Y, order.seatsCount,
                                order.seatsCount, order.orderShowtime.chairs)
                        .substringBeforeLast("-")
        } else {
            // Otherwise seats are counted from the ticket lines, skipping any line whose
            // description contains "donation" in any case. For example, 2 adult tickets plus 1
            // donation gives 2.
            val seatsCount = order.ticketLines.sumBy { if (it.itemDescription.toLowerCase().contains("donation")) 0 else it.quantity }
            context.resources
                        .getQuantityString(R.plurals.X_seats, seatsCount, seatsCount)
        }
    }

    fun getTitle(context: Context): String = context.getString(R.string.order_summary)
}
