/*
 * Holds a booked movie's title, image URL, rating and runtime, which Gson fills from JSON under
 * either the lower-case or the capitalised key. It is passed between Android components as a
 * Parcelable: writeToParcel writes the four strings, and the parcel constructor reads them back in
 * the same order through CREATOR.
 */
package com.gardenor.local_sdk.model.`object`

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BookedMovie(
        @field:SerializedName(value = "title", alternate = ["Title"]) val title: String,
        @field:SerializedName(value = "imageUrl", alternate = ["ImageUrl"]) val imageUrl: String,
        @field:SerializedName(value = "rating", alternate = ["Rating"]) val rating: String,
        @field:SerializedName(value = "runtime", alternate = ["Runtime"]) val runtime: String) : Parcelable {

    /**
     * Reads in write order (title, image URL, rating, runtime); changing the order on only one
     * side would silently swap fields, since all four are strings.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(imageUrl)
        writeString(rating)
        writeString(runtime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookedMovie> = object : Parcelable.Creator<BookedMovie> {
            override fun createFromParcel(source: Parcel): BookedMovie = BookedMovie(source)
            override fun newArray(size: Int): Array<BookedMovie?> = arrayOfNulls(size)
        }
    }
}
