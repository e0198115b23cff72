/*
 * Holds a latitude/longitude pair that can be parsed from comma-separated text and passed between
 * Android components as a Parcel.
 */
package com.gardenor.local_sdk.model.`object`

import android.os.Parcel
import android.os.Parcelable

import com.bratadex.model.interfaces.IGeoloc

data class GeoLocation(
	override val latitude: Float,
	override val longitude: Float) : Parcelable, IGeoloc {

	constructor(source: Parcel) : this(
		source.readFloat(),
		source.readFloat()
	)

	companion object {
		// Splits on commas and needs exactly two parts, so "1.5,2.5" gives (1.5, 2.5) while null,
		// "1.5" or "1,2,3" give null; a part that is not a number makes toFloat throw.
		fun fromString(text: String?): GeoLocation? {
			val pos = text?.split(",")
			return if (pos?.size == 2) {
				val lat = pos[0].toFloat()
				val lng = pos[1].toFloat()
				GeoLocation(lat, lng)
			} else {
				null
			}
		}

		@JvmField
		val CREATOR: Parcelable.Creator<GeoLocation> = object : Parcelable.Creator<GeoLocation> {
			override fun createFromParcel(source: Parcel): GeoLocation = GeoLocation(source)
			override fun newArray(size: Int): Array<GeoLocation?> = arrayOfNulls(size)
		}
	}

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeFloat(latitude)
		writeFloat(longitude)
	}

	override fun describeContents() = 0
}
