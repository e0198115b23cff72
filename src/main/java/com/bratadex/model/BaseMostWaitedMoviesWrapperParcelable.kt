/*
 * Base parcelable that holds the most-waited movies and writes them as one typed list. No reader
 * or CREATOR is defined here.
 */
package com.bratadex.model

import android.os.Parcel
import android.os.Parcelable

import com.bratadex.model.interfaces.IMovie

abstract class BaseMostWaitedMoviesWrapperParcelable() : Parcelable {
    var mostWaitedMovies: List<IMovie> = arrayListOf()
    override fun writeToParcel(parcel: Parcel, flags: Int) = with (parcel) {
        writeTypedList(mostWaitedMovies)
    }

    override fun describeContents() = 0
}
