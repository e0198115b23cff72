/*
 * Represents a network of theaters as an API list feed, with helpers that rank the theaters by
 * distance from a user location and check whether any lies close by. Only the theater list goes
 * into the Parcel, so a restored instance gets an empty message and Error.NO_ERROR.
 */
package com.gardenor.local_sdk.model.`object`

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import com.bratadex.model.interfaces.ILocality
import com.bratadex.model.interfaces.INetwork
import com.gardenor.local_sdk.model.container.ApiListFeed
import com.gardenor.local_sdk.model.container.Error

class WmpNetwork(private val localities: List<Theater>, override var message: String, override var code: Int) : ApiListFeed<Theater>(localities, message, code), Parcelable,
        INetwork {
    constructor(t: List<Theater>) : this(t, "", Error.NO_ERROR)

    constructor(source: Parcel) : this(
            ArrayList<Theater>().apply { source.readList(this as List<*>, Theater::class.java.classLoader) }
    )

    /**
     * Sorts in ascending order by straight-line distance in meters from Location.distanceBetween.
     * A theater without geoloc or coordinates is measured from latitude 0, longitude 0.
     */
    override fun sortLocationsByDistanceFromUser(location: Location): List<ILocality> = localities.sortedBy { theater ->
        val fs = FloatArray(1)
        Location.distanceBetween(location.latitude, location.longitude, theater.geoloc?.latitude?.toDouble() ?: 0.0, theater.geoloc?.longitude?.toDouble()
                ?: 0.0, fs)
        fs[0]
    }

    override fun getLocalities(): List<Theater> = localities

    /**
     * Returns false for an empty list; each Theater decides whether it is close.
     */
    override fun hasCloseToUserLocations(location: Location): Boolean = localities.any { it.isCloseToUserLocation(location.latitude, location.longitude) }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with (dest) {
        writeList(localities)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WmpNetwork> = object : Parcelable.Creator<WmpNetwork> {
            override fun createFromParcel(source: Parcel): WmpNetwork = WmpNetwork(source)
            override fun newArray(size: Int): Array<WmpNetwork?> = arrayOfNulls(size)
        }
    }
}
