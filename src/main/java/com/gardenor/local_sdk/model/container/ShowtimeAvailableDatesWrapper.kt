/*
 * Wraps a list of available showtime dates and moves it through Android Parcels as a typed list.
 */
package com.gardenor.local_sdk.model.container

import android.os.Parcel
import android.os.Parcelable

import com.bratadex.model.interfaces.IShowtimeAvailableDate
import com.bratadex.model.interfaces.IShowtimeAvailableDatesWrapper
import com.gardenor.local_sdk.model.`object`.WmpDate

data class ShowtimeAvailableDatesWrapper(val dates: List<IShowtimeAvailableDate>) :
    IShowtimeAvailableDatesWrapper {

    override fun getAvailableDates(): List<IShowtimeAvailableDate> {
        return dates
    }

    /**
     * Reading uses WmpDate.CREATOR, so every entry comes back as a WmpDate whatever type was
     * written. The cast then views the list as IShowtimeAvailableDate. Writing and reading must
     * stay a matched pair, writeTypedList and createTypedArrayList.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(WmpDate.CREATOR) as List<IShowtimeAvailableDate>
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(dates)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShowtimeAvailableDatesWrapper> {
        override fun createFromParcel(parcel: Parcel): ShowtimeAvailableDatesWrapper {
            return ShowtimeAvailableDatesWrapper(parcel)
        }

        override fun newArray(size: Int): Array<ShowtimeAvailableDatesWrapper?> {
            return arrayOfNulls(size)
        }
    }

}
