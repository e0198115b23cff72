/*
 * Adapts a cinema record, which Gson reads from either capitalised or camel-case keys, to the
 * theater interfaces. Most getters draw on the nested Address and turn missing values into empty
 * strings. The location helpers prefer coordinates and otherwise build a text address. Photo and
 * web-view URLs are looked up by the SDK circuit id and the cinema id, and the five fields cross
 * an Android Parcel in one fixed order.
 */
package com.gardenor.local_sdk.model.`object`

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import com.bratadex.model.interfaces.IFare
import com.bratadex.model.interfaces.IGeoloc
import com.bratadex.model.interfaces.ILiteTheater
import com.bratadex.model.interfaces.ITheater
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.gardenor.local_sdk.api.base.SdkApi
import java.util.Locale

data class Theater(
    @SerializedName(value = "CinemaName", alternate = ["cinemaName"])
    val cinemaName: String? = null,

    @SerializedName(value = "CinemaUrl", alternate = ["cinemaUrl"])
    val cinemaUrl: String? = null,

    @SerializedName(value = "CinemaId", alternate = ["cinemaId"])
    val cinemaId: Int? = null,

    @SerializedName(value = "CinemaFilmUrl", alternate = ["cinemaFilmUrl"])
    val cinemaFilmUrl: String? = null,

    // JVM getter renamed so it does not clash with getAddress(): String
    @SerializedName(value = "Address", alternate = ["address"])
    @get:JvmName("getAddress_2")
    val address: Address? = null
) : Parcelable, ILiteTheater, ITheater {

    /**
     * These interface members hold no data here and always return empty text, null, zero or false.
     */
    override val comment: String
        get() = ""
    override val fares: List<IFare>?
        get() = null
    override val fitting: String
        get() = ""
    override val screenCount: Int
        get() = 0

    override fun hasA3DRoom(): Boolean {
        return false
    }

    override fun hasAtmos(): Boolean {
        return false
    }

    override fun hasIceScreens(): Boolean {
        return false
    }

    override fun hasImaxFilter(): Boolean {
        return false
    }

    override fun hasScreensForDisabled(): Boolean {
        return false
    }

    /**
     * Looks up by SDK circuit id and cinema id; without exactly one matching photo, the manager
     * returns a per-network default or an empty string.
     */
    override val coverImageUrl: String
        get() = TheatreMainPhotosManager.getMainPhotoUrl(SdkApi.circuitId.toInt(), code)

    // For geoloc check
    override fun isCloseToUserLocation(lat: Double, lon: Double): Boolean {
        // Coordinates come from address.geoLocation; with none, the theater never counts as close.
        geoloc?.let {
            val distanceArray = FloatArray(1)
            // distanceBetween stores metres in distanceArray[0], so a distance of exactly 80467 m
            // is not close.
            Location.distanceBetween(
                lat, lon, geoloc?.latitude?.toDouble() ?: 0.0, geoloc?.longitude?.toDouble() ?: 0.0,
                distanceArray
            )
            if (distanceArray[0] < 80467) { // 50 mi
                return true
            }
        }
        return false
    }

    /**
     * A null cinemaId becomes the text "null" here and in getFormattedCodeForAPI.
     */
    override fun getCode(): String =
            cinemaId.toString()

    override fun getAsJson(): String =
            Gson().toJson(this, Theater::class.java)

    override fun getUrl(): String =
            cinemaUrl.orEmpty()

    override fun getName(): String =
            cinemaName.orEmpty()

    override fun getEmail(): String =
            address?.contactEmail.orEmpty()

    /**
     * Appends the upper-cased area: city "Austin" with state "tx" gives "Austin, TX", and a
     * missing city gives an empty string.
     */
    override fun getCity(): String =
            address?.city?.let { "$it, ${area}" }.orEmpty()

    /**
     * Joins address1 and a non-empty address2 with a space, e.g. "12 Main St Suite 4"; a non-empty
     * address2 implies address is non-null.
     */
    override fun getAddress(): String {
            val stringBuilder = StringBuilder(address?.address1 ?: "")
            if (!address?.address2.isNullOrEmpty()) {
                stringBuilder.append(" ").append(address!!.address2)
            }
            return stringBuilder.toString()
        }

    override fun getContactPhone(): String =
            address?.contactPhone.orEmpty()

    override fun getArea(): String =
            address?.state?.uppercase(Locale.getDefault()).orEmpty()


    override fun getGeoloc(): IGeoloc? =
            address?.geoLocation

    override fun hasValidGeoloc(): Boolean =
            geoloc != null

    /**
     * && binds tighter than ||, so either a geoloc suffices or all three of address, area and city
     * must be non-empty.
     */
    override fun hasValidLocationForGMaps(): Boolean =
            hasValidGeoloc() ||
                    getAddress().isNotEmpty() &&
                    area.isNotEmpty() &&
                    city.isNotEmpty()

    /**
     * Yields "lat,lon" when a geoloc exists, else a comma-joined text address built from
     * getAddress, city and area.
     */
    override fun getLocationForGMaps(): String =
            if (hasValidGeoloc()) "${address?.geoLocation?.latitude},${address?.geoLocation?.longitude}"
            else "${getAddress()}, $city, $area"

    override fun getPostalCode(): String =
            address?.zipCode.orEmpty()

    override fun getPricesWebView(): String =
            TheatreWebViewsManager.getPricesUrl(SdkApi.circuitId.toInt(), code)

    override fun getPromoWebView(): String =
            TheatreWebViewsManager.getPromoUrl(SdkApi.circuitId.toInt(), code)

    override fun getFormattedCodeForAPI(): String =
            cinemaId.toString()

    override fun getSecondaryCode(): String =
            address?.externalId.orEmpty()

    /**
     * Reads fields in the exact order writeToParcel writes them; cinemaId goes through readValue
     * so a null id survives.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString(),
        source.readParcelable<Address>(Address::class.java.classLoader)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(cinemaName)
        writeString(cinemaUrl)
        writeValue(cinemaId)
        writeString(cinemaFilmUrl)
        writeParcelable(address, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Theater> = object : Parcelable.Creator<Theater> {
            override fun createFromParcel(source: Parcel): Theater = Theater(source)
            override fun newArray(size: Int): Array<Theater?> = arrayOfNulls(size)
        }
    }
}
