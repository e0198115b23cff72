package com.gardenor.ccgsocle.views.showtime

import com.bratadex.model.interfaces.IMovie
import com.bratadex.model.interfaces.ISchedule
import com.bratadex.model.interfaces.IShowtime
import com.gardenor.ccgsocle.utils.datetime.TimeUtils

import java.util.Date

class ShowtimeViewVM(showtime: IShowtime, schedule: ISchedule, movie: IMovie) : BaseShowtimeViewVM(showtime, schedule, movie) {

    // Still enabled until 15 minutes after the showtime starts
    override fun isShowtimeEnabled(): Boolean {
        // As in the base class, a null showtime date disables the
        // showtime.
        val showtimeDate = showtime.showtimeDateInGMT ?: return false
        return TimeUtils.isInFuture(Date(showtimeDate.getTime() + 900000))
    }
}
