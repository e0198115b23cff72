package com.gardenor.ccgsocle.mvvm.listing.express

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bratadex.model.interfaces.IExpressShowtime
import com.bratadex.model.interfaces.IMovie
import com.bratadex.model.interfaces.ISchedule
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.activities.showtime.ShowtimeActivity
import com.gardenor.ccgsocle.data.LocalityManager
import com.gardenor.ccgsocle.mvvm.listing.movie.HorizontalMovieVM
import com.gardenor.ccgsocle.utils.DialogUtil
import com.gardenor.ccgsocle.utils.MovieVersionUtil
import com.gardenor.ccgsocle.utils.datetime.DateFormatter
import com.gardenor.ccgsocle.views.showtime.ShowtimesContainerView
import com.gardenor.local_sdk.utils.ModelDateUtil
import java.util.Date

/**
 * Express cell of one upcoming showtime: the movie, its start time and version, the time left
 * before it starts and a booking button.
 */
open class BaseExpressMovieShowtimeVM(val expressShowtime: IExpressShowtime)
    : HorizontalMovieVM(expressShowtime.movie, false, true, false) {

    val showtimeDate: Date?
        get() = expressShowtime.startDate

    val schedule: ISchedule?
        get() = expressShowtime.schedule

    private val remainingTimeInMs: Long
        get() = showtimeDate?.let { DateFormatter.getRemainingTimeInMsTo(it) } ?: 0

    val startTextVisibility: Int
        get() = if (showtimeDate != null) View.VISIBLE else View.GONE

    val reservationButtonVisibility: Int
        get() = if (expressShowtime.reservationUrl.isNullOrEmpty()) View.GONE else View.VISIBLE

    fun getButtonLabel(context: Context): String = context.getString(R.string.buy_tickets)

    /**
     * Start time, then the version and 3D when known, e.g. "20:30 - VO - 3D".
     */
    fun getStartText(context: Context): Spanned {
        val time = showtimeDate?.let { ModelDateUtil.simpleDisplayTime.format(it) } ?: ""
        val version = MovieVersionUtil.createVersionTypeString(context, expressShowtime)
        return SpannableString(if (version == null) time else getString(context, R.string.X_dash_X, time, version))
    }

    /**
     * Whole hours left as "H-X", else minutes as "X min"; "Started" once it has begun.
     */
    fun getRemainingTimeText(context: Context): String {
        val minutes = remainingTimeInMs / (1000 * 60)
        return when {
            remainingTimeInMs < 0 -> getString(context, R.string.in_progress)
            minutes >= 60 -> getString(context, R.string.H_minus_X, minutes / 60)
            else -> getString(context, R.string.X_min, minutes)
        }
    }

    /**
     * Accent colour under 45 minutes, as on the current tickets.
     */
    fun getBackgroundRemainingTime(context: Context): Int =
            ContextCompat.getColor(context, if (remainingTimeInMs < 1000 * 60 * 45) R.color.colorAccent else R.color.colorPrimaryFlash)

    fun onCellClicked(view: View) {
        val intent = ShowtimeActivity.getIntent(view.context, expressShowtime.showtime, mMovie,
                LocalityManager.get().currentSecondaryLocality)
        ShowtimeActivity.openMe(view.context, intent, view.findViewById<View>(R.id.movie_poster))
    }

    fun onReservationButtonClicked(view: View) {
        DialogUtil.openShowtimeDialog(view.context, expressShowtime.showtime, expressShowtime.schedule, mMovie)
    }

    companion object {
        /**
         * Fills the amenities and version of the showtime's schedule, without its other showtimes.
         */
        @JvmStatic
        @BindingAdapter("schedule", "showtimeDate", "movie")
        fun setMovieShowtimeSectionData(view: ShowtimesContainerView, schedule: ISchedule?, showtimeDate: Date?, movie: IMovie?) {
            view.setData(schedule, movie, showtimeDate, false)
        }
    }
}
