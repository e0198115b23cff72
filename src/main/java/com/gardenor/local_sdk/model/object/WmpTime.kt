/*
 * Holds one showtime as Gson reads it from the API under the SerializedName keys, and exposes it
 * as an IShowtime: code, label, start dates, booking URL and amenities. The amenity checks scan
 * the Attributes list and treat a missing list as empty. The theater is built anew on each access
 * from the cinema name and id. It passes through a Parcel field by field in declaration order.
 */
package com.gardenor.local_sdk.model.`object`

import android.os.Parcel
import android.os.Parcelable

import com.bratadex.model.interfaces.IAmenity
import com.bratadex.model.interfaces.ILiteTheater
import com.bratadex.model.interfaces.IShowtime
import com.gardenor.local_sdk.utils.ModelDateUtil
import com.gardenor.local_sdk.utils.toDateTimeWithZoneFromApi
import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * One showtime of a WmpSession. StartTime is the theater's date and time with its zone offset,
 * e.g. "2019-02-01 19:05:00 -0600"; Type ("2D", "3D"...) splits a session into schedules.
 */
data class WmpTime(
    @SerializedName("SessionId") private val sessionId: String? = null,
    @SerializedName("Time") private val time: String? = null,
    @SerializedName("StartTime") private val startTime: String? = null,
    @SerializedName("Type") val type: String = "",
    @SerializedName("CinemaId") private val cinemaId: Int? = null,
    @SerializedName("CinemaName") private val cinemaName: String? = null,
    @SerializedName("TicketingUrl") private val ticketingUrl: String? = null,
    @SerializedName("Attributes") private val amenities: List<WmpAttribute>? = null,
    @SerializedName("Experience") val experience: List<WmpAttribute>? = null
) : IShowtime {

    /**
     * Reads in the exact order writeToParcel writes. cinemaId goes through readValue so a null id
     * survives, and a null amenity or experience list reads back as null.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()!!,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString(),
        source.readString(),
        source.createTypedArrayList(WmpAttribute.CREATOR),
        source.createTypedArrayList(WmpAttribute.CREATOR)
    )

    /**
     * The theater the showtime plays in.
     */
    val liteTheatre: ILiteTheater get() = Theater(cinemaName, cinemaId = cinemaId)

    /**
     * Empty rather than null when SessionId is absent.
     */
    override fun getCode(): String = sessionId.orEmpty()

    override fun getLabel(): String = time.orEmpty()

    /**
     * The theater's clock time of the start, read in the device's time zone, for display.
     */
    override fun getShowTimeDate(): Date = ModelDateUtil.apiResultDateTimeFormat.parse(startTime.orEmpty())

    /**
     * Reads StartTime with its offset, so "2019-02-01 19:05:00 -0600" gives the instant 01:05 GMT
     * on 2 February; null when StartTime is missing.
     */
    override fun getShowtimeDateInGMT(): Date? = startTime?.toDateTimeWithZoneFromApi()?.time

    override fun getReservationUrl(): String? = ticketingUrl

    override fun getAmenities(): List<IAmenity> = amenities.orEmpty()

    /**
     * Each amenity check is true when any attribute says so and false for a missing list; the
     * Experience list is not scanned.
     */
    fun isIn3D(): Boolean = amenities.orEmpty().any { it.is3D() }

    fun hasHandicapAccess(): Boolean = amenities.orEmpty().any { it.isHandicapAccess() }

    fun hasDolby(): Boolean = amenities.orEmpty().any { it.isDolby() }

    fun hasIce(): Boolean = amenities.orEmpty().any { it.isIce() }

    fun hasImax(): Boolean = amenities.orEmpty().any { it.isImax() }

    /**
     * cinemaId uses writeValue rather than writeInt so that null is kept; this order must match
     * the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(sessionId)
        writeString(time)
        writeString(startTime)
        writeString(type)
        writeValue(cinemaId)
        writeString(cinemaName)
        writeString(ticketingUrl)
        writeTypedList(amenities)
        writeTypedList(experience)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WmpTime> = object : Parcelable.Creator<WmpTime> {
            override fun createFromParcel(source: Parcel): WmpTime = WmpTime(source)
            override fun newArray(size: Int): Array<WmpTime?> = arrayOfNulls(size)
        }
    }
}
