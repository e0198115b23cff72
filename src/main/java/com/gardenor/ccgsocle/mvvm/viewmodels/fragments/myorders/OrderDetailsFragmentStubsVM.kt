/*
 * Turns one order into display strings for a stub-style details view, along with visibility flags
 * that hide an empty theater row or a zero glasses row. Every property is computed on each read
 * from order, so assigning a new order updates them all. Both click handlers act only when the
 * passed context is a CurrentOrderStubActivity.
 */
package com.gardenor.ccgsocle.mvvm.viewmodels.fragments.myorders

import android.content.Context
import android.view.View
import com.bratadex.model.interfaces.IOrder
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.activities.mytickets.CurrentOrderStubActivity
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OrderDetailsFragmentStubsVM(var order: IOrder) : BaseViewModel() {

    fun getMovieTitle(context: Context): String = order.orderShowtime.orderMovie.title

    val date: String
        get() {
            val date = Date(order.orderShowtime.startDate)
            // startDate is read as epoch milliseconds; in an English locale this gives a string
            // like "Tue 03/05 at 7:30 PM".
            return SimpleDateFormat("EEE MM/dd 'at' h':'mm a", Locale.getDefault())
                    .format(date)
        }

    val theatre: String
        get() = order.orderShowtime.theater.name

    val theatreVisibility: Int
        get() = if (order.orderShowtime.theater.name.isEmpty()) View.GONE else View.VISIBLE

    fun getSeats(context: Context): String {
        // Keeps only the text before the last "-" in the formatted string; a string with no hyphen
        // stays whole.
        if (order.seatsCount != 0) {
            return context.resources.getQuantityString(R.plurals.X_seats_colon_Y, order.seatsCount, order.seatsCount, order.orderShowtime.chairs)
                    .substringBeforeLast("-")
        }
        // Count tickets, leaving out donation lines
        var count = 0
        for (ticketLine in order.ticketLines) {
            if (ticketLine.itemDescription.toLowerCase().contains("donation")) continue
            count += ticketLine.quantity
        }
        return context.resources.getQuantityString(R.plurals.X_seats, count, count)
    }

    fun getGlassCount(context: Context): String =
            if (order.orderShowtime.glassesCount != 0) context.getString(R.string.glasses_colon, order.orderShowtime.glassesCount) else ""

    val glassCountVisibility: Int
        get() = if (order.orderShowtime.glassesCount == 0) View.GONE else View.VISIBLE

    val hour: String
        get() = order.hourStr

    override val moviePoster: String
        get() = if (order.orderShowtime != null
                && order.orderShowtime.orderMovie != null) {
            val url: String = order.orderShowtime.orderMovie.poster
            if (url.startsWith("//")) "http:" + url else url
        } else ""

    val barcodeSource: String
        get() = order.barcodeUrl.toUpperCase()

    fun onBackPressed(context: Context) {
        if (context is CurrentOrderStubActivity) {
            context.onBackPressed()
        }
    }

    fun onViewDetailsClick(context: Context) {
        if (context is CurrentOrderStubActivity) {
            context.flipStub()
        }
    }

}
