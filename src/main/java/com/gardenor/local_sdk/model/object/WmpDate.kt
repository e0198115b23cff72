/*
 * Wraps a Date so it can be shown as an available showtime date, compared directly against other
 * Dates, and parcelled as a Serializable.
 */
package com.gardenor.local_sdk.model.`object`

import android.os.Parcel
import android.os.Parcelable
import com.bratadex.model.interfaces.IShowtimeAvailableDate
import com.gardenor.local_sdk.utils.toApiRequestDateNoOverrideTimezone
import java.util.Date

/**
 * Comparison is delegated, so compareTo uses the wrapped date's ordering against a plain Date, not
 * against another WmpDate.
 */
data class WmpDate(val date: Date) : Parcelable, IShowtimeAvailableDate,
    Comparable<Date> by date {
    /**
     * The cast throws if the parcel slot is null or does not hold a Date.
     */
    constructor(source: Parcel) : this(
        source.readSerializable() as Date
    )


    override fun getStartDateStr(): String = date.toApiRequestDateNoOverrideTimezone()
    override fun getStartDate(): Date = date

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeSerializable(date)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WmpDate> = object : Parcelable.Creator<WmpDate> {
            override fun createFromParcel(source: Parcel): WmpDate = WmpDate(source)
            override fun newArray(size: Int): Array<WmpDate?> = arrayOfNulls(size)
        }
    }
}
