/*
 * Opens the system calendar's insert-event screen, prefilled for a movie showtime. The start is
 * the showtime in GMT, and the end is the start plus the movie runtime. The location string is
 * built from theater fields in one of two layouts. The user confirms the event in the calendar
 * app, and nothing is written directly.
 */
package com.gardenor.ccgsocle.utils.datetime

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import android.util.Log
import com.bratadex.model.interfaces.IMovie
import com.bratadex.model.interfaces.IShowtime
import com.bratadex.model.interfaces.ITheater
import java.util.Date

object CalendarUtil {
    fun addShowtimeToCalendar(context: Context, movie: IMovie, showtime: IShowtime, theatre: ITheater, addTimeAfterEndOfMovie: Boolean = false, isCCGAddressFormat: Boolean = false) {
        val startTime: Date = showtime.showtimeDateInGMT
        // Seconds times 1000 gives milliseconds; a 7200 s film starting at t ends at t + 7,200,000
        // ms.
        val endDate = Date(startTime.time + movie.getRuntimeInSec() * 1000)
        Log.d("TAG_ACF", "start time: " + startTime.time + ", end time: " + endDate.time)

        val calIntent = Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime.time)
                .putExtra(CalendarContract.Events.TITLE, movie.getTitle())
        if (isCCGAddressFormat) {
            // This layout gives "address, postalCode city"; the other gives "address, city, area
            // postalCode".
            calIntent.putExtra(CalendarContract.Events.EVENT_LOCATION, theatre.address + ", " + theatre.postalCode + " " + theatre.city)
        } else {
            calIntent.putExtra(CalendarContract.Events.EVENT_LOCATION, theatre.address + ", " + theatre.city + ", " + theatre.area + " " + theatre.postalCode)
        }

        if (addTimeAfterEndOfMovie) {
            // 30*60*1000 = 1,800,000 ms, which extends the event half an hour past the computed
            // end.
            calIntent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endDate.time + 30*60*1000) // add 30 minutes after end of movie
        } else {
            calIntent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endDate.time)
        }
        context.startActivity(calIntent)
    }
}
