/*
 * Carries a movie's code, title and poster URL, which can be serialized to JSON through Gson or
 * passed as a Parcelable.
 */
package com.gardenor.local_sdk.model.`object`

import android.os.Parcel
import android.os.Parcelable
import com.bratadex.model.interfaces.ILightMovie
import com.google.gson.Gson

data class WmpLightMovie(override val code: String, override val title: String, val posterUrl: String) : Parcelable,
    ILightMovie {
    /**
     * Reads must follow the writeToParcel order: code, title, then poster URL.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!
    )
    /**
     * Builds a new Gson instance on each read and writes each field under its Kotlin property
     * name, since no field carries a SerializedName.
     */
    val asJson:String get () = Gson().toJson(this,WmpLightMovie::class.java)

    override fun describeContents() = 0

    /**
     * Must stay in step with the constructor above, which rejects null for all three values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(code)
        writeString(title)
        writeString(posterUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WmpLightMovie> = object : Parcelable.Creator<WmpLightMovie> {
            override fun createFromParcel(source: Parcel): WmpLightMovie = WmpLightMovie(source)
            override fun newArray(size: Int): Array<WmpLightMovie?> = arrayOfNulls(size)
        }
    }


}
