/*
 * Holds a movie's title, poster and code for an order and passes them between Android components
 * as a Parcel.
 */
package com.gardenor.local_sdk.model.`object`

import android.os.Parcel
import android.os.Parcelable

import com.bratadex.model.interfaces.IOrderMovie

class OrderMovie(
	override val title: String,
	override val poster: String,
	override val code: String) : Parcelable, IOrderMovie {
	/**
	 * Reads in the order writeToParcel writes; a null string in the parcel makes !! throw, since
	 * every field is non-null.
	 */
	constructor(source: Parcel) : this(
		source.readString()!!,
		source.readString()!!,
		source.readString()!!
	)

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(title)
		writeString(poster)
		writeString(code)
	}

	override fun describeContents() = 0

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<OrderMovie> = object : Parcelable.Creator<OrderMovie> {
			override fun createFromParcel(source: Parcel): OrderMovie = OrderMovie(source)
			override fun newArray(size: Int): Array<OrderMovie?> = arrayOfNulls(size)
		}
	}
}
