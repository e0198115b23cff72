/*
 * Holds postal and contact details and passes them through Android Parcels. Gson reads them under
 * several key spellings, and a geoLocation is derived from latitude and longitude.
 */
package com.gardenor.local_sdk.model.`object`

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Gson writes the value key and accepts either that key or any alternate on input. For example,
 * "phone", "Phone" and "ContactPhone" all fill contactPhone.
 */
data class Address(
    @SerializedName(value = "phone", alternate = ["Phone", "ContactPhone"]) val contactPhone: String? = null,

    @SerializedName(value = "stateName", alternate = ["StateName", "State"]) val state: String? = null,

    @SerializedName(value = "zipCode", alternate = ["ZipCode"]) val zipCode: String? = null,

    @SerializedName(value = "address1", alternate = ["Address1"]) val address1: String? = null,

    @SerializedName(value = "address2", alternate = ["Address2"]) val address2: String? = null,

    @SerializedName(value = "email", alternate = ["ContactEmail", "Email"]) val contactEmail: String? = null,

    @SerializedName(value = "city", alternate = ["City"]) val city: String? = null,

    @SerializedName(value = "latitude", alternate = ["Latitude"]) val latitude: String? = "",

    @SerializedName(value = "longitude", alternate = ["Longitude"]) val longitude: String? = "",

    @SerializedName(value = "cinemaExternalId", alternate = ["CinemaExternalId"]) val externalId: String? = null

) : Parcelable {

    /**
     * This is computed on each read, not stored. It is null when either coordinate is null or
     * empty, which covers the "" defaults. Otherwise both strings are parsed to Float, so "45.5"
     * and "-73.6" give GeoLocation(45.5f, -73.6f). A non-numeric value such as "abc" makes toFloat
     * throw NumberFormatException.
     */
    val geoLocation: GeoLocation? get() = if (latitude.isNullOrEmpty() || longitude.isNullOrEmpty()) {
        null
    } else {
        GeoLocation(latitude.toFloat(), longitude.toFloat())
    }


    /**
     * Reads the ten strings in exactly the order writeToParcel writes them. Changing one order
     * without the other would shift every field.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contactPhone)
        dest.writeString(state)
        dest.writeString(zipCode)
        dest.writeString(address1)
        dest.writeString(address2)
        dest.writeString(contactEmail)
        dest.writeString(city)
        dest.writeString(latitude)
        dest.writeString(longitude)
        dest.writeString(externalId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = object : Parcelable.Creator<Address> {
            override fun createFromParcel(source: Parcel): Address = Address(source)
            override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
        }
    }
}
