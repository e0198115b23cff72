/*
 * Carries trailer, still and poster strings from JSON and passes them between Android components
 * as a Parcel, keeping one field order for writing and reading.
 */
package com.gardenor.local_sdk.model.`object`

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MediaItems(
	@SerializedName("Trailer")
	val trailer: String? = null,

	@SerializedName("Still")
	val still: String? = null,

	@SerializedName("Poster")
	val poster: String? = null
) : Parcelable {
	/**
	 * Reads in writeToParcel's order: trailer, still, poster.
	 */
	constructor(source: Parcel) : this(
		source.readString(),
		source.readString(),
		source.readString()
	)

	fun getWorkingPosterUrl(): String? = if (poster?.startsWith("//", true) == true) "http:$poster" else poster

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(trailer)
		writeString(still)
		writeString(poster)
	}

	override fun describeContents() = 0

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<MediaItems> = object : Parcelable.Creator<MediaItems> {
			override fun createFromParcel(source: Parcel): MediaItems = MediaItems(source)
			override fun newArray(size: Int): Array<MediaItems?> = arrayOfNulls(size)
		}
	}
}
