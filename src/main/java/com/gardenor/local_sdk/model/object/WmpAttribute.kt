/*
 * Models an amenity record that Gson reads from capitalized JSON keys and that is passed between
 * Android components as a Parcelable. The secondary constructor and writeToParcel must keep the
 * same order of five strings. The amenity checks depend only on name.
 */
package com.gardenor.local_sdk.model.`object`

import android.os.Parcel
import android.os.Parcelable
import com.bratadex.model.interfaces.IAmenity
import com.google.gson.annotations.SerializedName

data class WmpAttribute(
        @SerializedName("Description")
        val description: String? = null,

        @SerializedName("ExternalId")
        val externalId: String? = null,

        @SerializedName("Id")
        val id: String? = null,

        @SerializedName("Name")
        override val name: String? = null,

        @SerializedName("Logo")
        override val pictoUrl: String? = null
) : IAmenity, Parcelable {
        constructor(source: Parcel) : this(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
        )

        /**
         * A null externalId becomes the text "null" through Kotlin's nullable toString, so the key
         * is never null.
         */
        override val key: String
                get() = externalId.toString()
        /**
         * This is an exact, case-sensitive match, so "3D" is true and "3d" is false. Only this
         * check and isDolby depend on data.
         */
        override fun is3D(): Boolean = name == "3D"
        override fun isIce(): Boolean = false
        override fun isDolby(): Boolean = name == "Atmos"
        override fun isImax(): Boolean = false
        override fun isHandicapAccess(): Boolean = false

        override fun describeContents() = 0

        /**
         * The write order mirrors the Parcel constructor; reordering either side swaps fields when
         * the object is restored.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeString(description)
                writeString(externalId)
                writeString(id)
                writeString(name)
                writeString(pictoUrl)
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<WmpAttribute> = object : Parcelable.Creator<WmpAttribute> {
                        override fun createFromParcel(source: Parcel): WmpAttribute = WmpAttribute(source)
                        override fun newArray(size: Int): Array<WmpAttribute?> = arrayOfNulls(size)
                }
        }
}
