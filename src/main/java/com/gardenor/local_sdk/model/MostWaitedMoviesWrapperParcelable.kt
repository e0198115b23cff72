/*
 * Carries a list of most waited movies as a Parcelable. The companion object is named CREATOR,
 * which gives the class the static CREATOR field that Android looks up when it reads a parcel; it
 * rebuilds instances through the Parcel constructor.
 */
package com.gardenor.local_sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.bratadex.model.BaseMostWaitedMoviesWrapperParcelable
import com.bratadex.model.interfaces.IMovie
import com.gardenor.local_sdk.model.`object`.Movie

class MostWaitedMoviesWrapperParcelable : BaseMostWaitedMoviesWrapperParcelable {

    constructor() : super()

    constructor(mostWaitedMovies: List<IMovie>) : this() {
        this.mostWaitedMovies = mostWaitedMovies
    }

    constructor(parcel: Parcel) : this() {
        // Each entry is rebuilt with Movie.CREATOR, so the list holds Movie objects typed as
        // IMovie.
        val mostWaitedMovies = parcel.createTypedArrayList(Movie.CREATOR)
        this.mostWaitedMovies = mostWaitedMovies
    }

    companion object CREATOR : Parcelable.Creator<MostWaitedMoviesWrapperParcelable> {
        override fun createFromParcel(parcel: Parcel): MostWaitedMoviesWrapperParcelable {
            return MostWaitedMoviesWrapperParcelable(parcel)
        }

        override fun newArray(size: Int): Array<MostWaitedMoviesWrapperParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
