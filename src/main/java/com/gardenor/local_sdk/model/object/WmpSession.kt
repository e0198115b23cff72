/*
 * Models one dated schedule of showtimes parsed from JSON and adapts it to the ISchedule
 * interface. Most answers are derived from the times list. Feature flags and filter checks are
 * true when any time qualifies. The theater comes from the first time. The week start is computed
 * from the date string rather than stored. Parcel support writes and reads the fields in a fixed
 * shared order.
 */
package com.gardenor.local_sdk.model.`object`

import android.os.Parcel
import android.os.Parcelable

import com.bratadex.model.Filter
import com.bratadex.model.interfaces.IFilter
import com.bratadex.model.interfaces.ILiteTheater
import com.bratadex.model.interfaces.ISchedule
import com.bratadex.model.interfaces.IShowtime
import com.bratadex.utils.previousFriday
import com.google.gson.annotations.SerializedName
import com.gardenor.local_sdk.utils.toDateTimeFromApi

import java.util.Date

data class WmpSession(
    @SerializedName("DisplayDate")val displayDate: String? = null,
    @SerializedName("NewDate")val newDate: String? = null,
    @SerializedName("Times")val times: List<WmpTime>? = null,
    @SerializedName("ActualDisplayDate")val actualDisplayDate: String? = null,
    @SerializedName("ActualDate")val actualDate: String? = null,
    @SerializedName("Date")val date: String? = null
    ) : ISchedule {
    /**
     * The times list is always a new ArrayList filled by readList, so it is never null after
     * unparceling.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            ArrayList<WmpTime>().also { parcel.readList(it as List<*>, WmpTime::class.java.classLoader) },
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) 

    /**
     * Uses the theater of the first time. It is null when times is null or empty.
     */
    override fun getTheater(): ILiteTheater? = typicalTime?.liteTheatre

    override fun getVersion(): String = ""

    override fun isOriginalVersion(): Boolean = true

    override fun isFrenchVersion(): Boolean = false

    /**
     * Groups the times by their type. For example, types "2D", "3D" and "2D" give two keys holding
     * lists of 2 and 1 times. The result is an empty map when times is null.
     */
    fun getTypedTimeLists(): Map<String, List<WmpTime>> =
            times?.groupBy { it.type } ?: emptyMap()

    /**
     * Ignores its argument, because the week start is always derived from date.
     */
    override fun setWeekStartDate(weekStartDate: String?) = Unit

    /**
     * Parses date and moves it through previousFriday. The result is null if date is null or does
     * not parse.
     */
    override fun getWeekStartDate(): Date? = date?.toDateTimeFromApi()?.previousFriday()?.time

    /**
     * Reads getWeekStartDate through property syntax. A null date becomes the text "null" rather
     * than null.
     */
    override fun getWeekStartDateStr(): String? = "${weekStartDate}"

    /**
     * Returns the times list itself, with null passed through.
     */
    override fun getShowtimeByDates(): MutableList<out IShowtime>? = times as MutableList<out IShowtime>?

    override fun isIn3D():Boolean = times?.any { it.isIn3D() } ?: false

    /**
     * Like the other feature flags here, this is true when at least one time has the feature, and
     * false when times is null or empty.
     */
    override fun hasHandicapAccess():Boolean = times?.any { it.hasHandicapAccess() } ?: false

    override fun hasDolby():Boolean = times?.any { it.hasDolby() } ?: false

    override fun hasIce():Boolean = times?.any { it.hasIce() } ?: false

    override fun hasImax():Boolean = times?.any { it.hasImax() } ?: false

    // the first time is taken as the representative of the schedule
    val typicalTime: WmpTime? get() = times?.firstOrNull()

    /**
     * Uses the schedule's own date field and does not look at the individual times.
     */
    override fun getFirstShowtimeDate(): Date? = date?.toDateTimeFromApi()?.time

    /**
     * Passes when at least one filter matches, so an empty filter list gives false.
     */
    override fun isFiltersCompliant(filters: List<IFilter>): Boolean =
            filters.any { isFilterCompliant(it) }

    /**
     * Matches when any time has an amenity whose key equals the filter id. For example, filter id
     * "imax" matches a time with the amenity key "imax".
     */
    override fun isFilterCompliant(filter: IFilter): Boolean = times?.any { time ->
        time.amenities?.any { it.key == filter.id } == true
    } ?: false

    /**
     * Flattens the experience lists of all times, skipping times whose experience is null. Each
     * entry is wrapped in a Filter, and distinct() removes duplicates using Filter equality.
     */
    fun extractPossibleFilters(): List<IFilter> =
            times?.mapNotNull { it.experience }
                    ?.flatMap { it }?.map { Filter(it) }?.distinct() ?: emptyList()

    /**
     * Must mirror the read order in the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayDate)
        parcel.writeString(newDate)
        parcel.writeList(times)
        parcel.writeString(actualDisplayDate)
        parcel.writeString(actualDate)
        parcel.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Static field that Android looks up by reflection to rebuild WmpSession instances.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<WmpSession> {
            override fun createFromParcel(parcel: Parcel): WmpSession {
                return WmpSession(parcel)
            }

            override fun newArray(size: Int): Array<WmpSession?> {
                return arrayOfNulls(size)
            }
        }
    }
}
