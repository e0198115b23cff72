/*
 * Parcelable id-and-name pair exposed as ISite. writeToParcel writes the id and then the name, and
 * the Parcel constructor reads them back in that order.
 */
package com.gardenor.local_sdk.model.`object`

import android.os.Parcel
import android.os.Parcelable
import com.bratadex.model.interfaces.ISite

data class Site(
    private val id: Int,
    private val name: String
) : Parcelable, ISite {
    /**
     * Throws if the name read back is null, because name cannot be null.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString()!!
    )

    override fun getId(): Int = id

    override fun getName(): String = name

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(name)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * JvmField exposes CREATOR as the static field that Android needs in order to rebuild a
         * Site.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Site> = object : Parcelable.Creator<Site> {
            override fun createFromParcel(source: Parcel): Site =
                Site(source)

            override fun newArray(size: Int): Array<Site?> = arrayOfNulls(size)
        }
    }
}
