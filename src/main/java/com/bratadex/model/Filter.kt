/*
 * A fixed filter value with an id, a short name, a display name and a FilterType. It can be built
 * directly, from an amenity or from a parcel.
 */
package com.bratadex.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.bratadex.model.interfaces.IAmenity
import com.bratadex.model.interfaces.IFilter

data class Filter(
        private val id: String,
        val shortName: String,
        val uiName: String,
        private val filterType: FilterType) : Parcelable, IFilter {

    companion object {
        const val ORIGINAL_VERSION = "vo"
        const val ORIGINAL_VERSION_ST = "vost"
        const val FRENCH_VERSION = "vf"
        const val SHOWTIMES_IN_3D = "3d"
        const val HANDICAP_ACCESS = "handicap"
        const val ATMOS = "atmos"
        const val ICE = "ice"
        const val IMAX = "imax"

        @JvmField val CREATOR: Parcelable.Creator<Filter> = object : Parcelable.Creator<Filter> {
            override fun createFromParcel(source: Parcel): Filter = Filter(source)
            override fun newArray(size: Int): Array<Filter?> = arrayOfNulls(size)
        }
    }

    /**
     * Uses the amenity name for both the short and display names, or an empty string when it is
     * null, and always sets the type to AMENITIES.
     */
    constructor(amenity: IAmenity) : this(amenity.key, amenity.name ?: "", amenity.name ?: "", FilterType.AMENITIES)

    /**
     * Reads the three strings in the same order that writeToParcel writes them. It fails with !!
     * if any of them is null.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            FilterType.values()[source.readInt()])

    override fun getId(): String = id

    /**
     * The context is ignored. Both name getters return the stored strings.
     */
    override fun getUiName(context: Context) : String = uiName

    override fun getFilterType(): FilterType = filterType

    override fun getShortName(context: Context) : String = shortName

    override fun writeToParcel(dest: Parcel, flags: Int) = with (dest) {
        writeString(id)
        writeString(shortName)
        writeString(uiName)
        // Saves the enum as its ordinal, so reordering the FilterType entries changes what older
        // parcels decode to.
        writeInt(filterType.ordinal)
    }

    override fun describeContents() = 0
}
