/*
 * Joins a movie with an optional schedule and showtime into one IExpressShowtime. Version and the
 * 3D flag come from the schedule, and the start dates and reservation URL come from the showtime.
 * Each of these getters gives null, or false for 3D, when its source is absent. Parcelling writes
 * the three parts as nested Parcelables, and the constructor reads them back in the same order.
 */
package com.gardenor.local_sdk.model.`object`

import android.os.Parcel
import android.os.Parcelable
import com.bratadex.model.interfaces.IExpressShowtime
import com.bratadex.model.interfaces.IMovie
import com.bratadex.model.interfaces.ISchedule
import com.bratadex.model.interfaces.IShowtime
import java.util.Date

data class ExpressShowtime(
        private val movie: IMovie,
        private val schedule: ISchedule?,
        private val showtime: IShowtime?) : Parcelable, IExpressShowtime {

    /**
     * The movie must come back non-null, because the cast throws if the parcel held null there;
     * the schedule and showtime may be null.
     */
    constructor(source: Parcel) : this(
            source.readParcelable<IMovie>(IMovie::class.java.classLoader) as IMovie,
            source.readParcelable<ISchedule>(ISchedule::class.java.classLoader),
            source.readParcelable<IShowtime>(IShowtime::class.java.classLoader)
    )

    override fun getMovie(): IMovie {
        return movie
    }

    override fun getVersion(): String? {
        return schedule?.version
    }

    override fun isIn3D(): Boolean {
        return schedule?.isIn3D ?: false
    }

    override fun getStartDate(): Date? {
        return showtime?.showTimeDate
    }

    override fun getStartDateGMT(): Date? {
        return showtime?.showtimeDateInGMT
    }

    override fun getReservationUrl(): String? {
        return showtime?.reservationUrl
    }

    override fun getSchedule(): ISchedule? {
        return schedule
    }

    override fun getShowtime(): IShowtime? {
        return showtime
    }

    override fun describeContents() = 0

    /**
     * The order movie, schedule, showtime must match the parcel constructor; a null schedule or
     * showtime is written as null and read back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(movie, 0)
        writeParcelable(schedule, 0)
        writeParcelable(showtime, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpressShowtime> = object : Parcelable.Creator<ExpressShowtime> {
            override fun createFromParcel(source: Parcel): ExpressShowtime = ExpressShowtime(source)
            override fun newArray(size: Int): Array<ExpressShowtime?> = arrayOfNulls(size)
        }
    }
}
