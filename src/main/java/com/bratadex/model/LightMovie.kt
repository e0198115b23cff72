/*
 * Holds a movie's code, title and poster URL; Gson reads them under the serialized names, and as a
 * Parcelable the movie can be passed between Android components.
 */
package com.bratadex.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A movie as a release notification shows it, read from IMovie.getLightMovieAsJson().
 */
data class LightMovie(
    @SerializedName("code") val code: String,
    @SerializedName("title") val originalTitle: String,
    @SerializedName("posterUrl") val posterUrl: String?
) : Parcelable {

    /**
     * Reads back in the order writeToParcel writes: code, title, then poster. The first two are
     * asserted non-null with !!, so a parcel holding null there throws.
     */
    constructor(source: Parcel) : this(source.readString()!!, source.readString()!!, source.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(code)
        writeString(originalTitle)
        writeString(posterUrl)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LightMovie> = object : Parcelable.Creator<LightMovie> {
            override fun createFromParcel(source: Parcel): LightMovie = LightMovie(source)
            override fun newArray(size: Int): Array<LightMovie?> = arrayOfNulls(size)
        }
    }
}
