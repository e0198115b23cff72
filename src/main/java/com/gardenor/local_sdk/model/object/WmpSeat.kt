/*
 * Holds one seat as parsed from JSON by Gson and carries it between Android components as a
 * Parcelable. Each field accepts both a lowercase and a capitalised JSON key. The parcel
 * constructor and writeToParcel must handle the fields in the same order, because a Parcel stores
 * values by position, not by name.
 */
package com.gardenor.local_sdk.model.`object`

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WmpSeat(
        @SerializedName(alternate = ["SeatId"], value = "seatId") val SeatId: String? = "",
        @SerializedName(alternate = ["AreaId"], value = "areaId") val AreaId: String? = "",
        @SerializedName(alternate = ["areaCategoryCode"], value = "AreaCategoryCode") val AreaCategoryCode: String? = "",
        @SerializedName(alternate = ["Row"], value = "row") val Row: Int,
        @SerializedName(alternate = ["Column"], value = "column") val Column: Int,
        @SerializedName(alternate = ["Type"], value = "type")val Type: String? = "",
        @SerializedName(alternate = ["Style"], value = "style")val Style: String? = "",
        @SerializedName(alternate = ["Priority"], value = "priority")val Priority: Int,
        @SerializedName(alternate = ["SeatName"], value = "seatName")val SeatName: String? = ""
) : Parcelable {
    /**
     * Reads the values in exactly the order writeToParcel writes them. The nullable String fields
     * accept a null returned by readString.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString()
    )

    /**
     * Keep this order identical to the parcel constructor. Swapping two writes of the same type
     * would silently put values in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(SeatId)
        parcel.writeString(AreaId)
        parcel.writeString(AreaCategoryCode)
        parcel.writeInt(Row)
        parcel.writeInt(Column)
        parcel.writeString(Type)
        parcel.writeString(Style)
        parcel.writeInt(Priority)
        parcel.writeString(SeatName)
    }

    /**
     * Returns 0 because the seat holds only strings and ints, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WmpSeat> {
            override fun createFromParcel(parcel: Parcel): WmpSeat {
                return WmpSeat(parcel)
            }

            // Returns an empty array that the framework fills as it reads each element.
            override fun newArray(size: Int): Array<WmpSeat?> {
                return arrayOfNulls(size)
            }
        }
    }
}
