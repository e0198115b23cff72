/*
 * Holds one showtime of an order and exposes it through IOrderShowtime. It can be written to an
 * Android Parcel and rebuilt from one. The Parcel constructor must read the fields in exactly the
 * order writeToParcel writes them. The nested Theater and OrderMovie travel as their own
 * parcelables.
 */
package com.gardenor.local_sdk.model.`object`

import android.os.Parcel
import android.os.Parcelable
import com.bratadex.model.interfaces.ILiteTheater
import com.bratadex.model.interfaces.IOrderMovie
import com.bratadex.model.interfaces.IOrderShowtime
import java.util.Date

data class OrderShowtime(
    private val id: String,
    private val length: Long,
    private val theater: Theater,
    private val version: String,
    private val startDate: Long,
    private val date: Date,
    private val orderMovie: OrderMovie,
    private val seats: String,
    private val glassesCount: Int
) : Parcelable, IOrderShowtime {

    override fun getId(): String = id

    override fun getLength(): Long = length

    override fun getTheater(): ILiteTheater = theater

    override fun getVersion(): String = version

    override fun getStartDate(): Long = startDate

    override fun getDate(): Date = date

    override fun getOrderMovie(): IOrderMovie = orderMovie

    override fun getGlassesCount(): Int = glassesCount

    /**
     * Returns the stored seats string unchanged.
     */
    override fun getChairs(): String {
        return seats
    }
    /**
     * Builds a new empty list on every call, since the class stores no rates.
     */
    override fun getRatesToJustify(): MutableList<String> {
        return mutableListOf()
    }
    /**
     * Derived from the order's id (this showtime's id), so each order has its own reminder.
     */
    override fun getReminderRequestCode(): Int{
        // Equal ids always give the same code, and String.hashCode may be negative.
        return id.hashCode()
    }

    /**
     * Reads in the same order that writeToParcel writes. Each !! throws if a string or parcelable
     * comes back null, and the Date cast also fails on null.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readLong(),
            source.readParcelable<Theater>(Theater::class.java.classLoader)!!,
            source.readString()!!,
            source.readLong(),
            source.readSerializable() as Date,
            source.readParcelable<OrderMovie>(OrderMovie::class.java.classLoader)!!,
            source.readString()!!,
            source.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeLong(length)
        // Flags of 0 are passed to the nested writes rather than the caller's flags.
        writeParcelable(theater, 0)
        writeString(version)
        writeLong(startDate)
        // The Date goes through Java serialization, so readSerializable gets it back.
        writeSerializable(date)
        writeParcelable(orderMovie, 0)
        writeString(seats)
        writeInt(glassesCount)

    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android looks up by reflection when it
         * unparcels.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OrderShowtime> = object : Parcelable.Creator<OrderShowtime> {
            override fun createFromParcel(source: Parcel): OrderShowtime = OrderShowtime(source)

            override fun newArray(size: Int): Array<OrderShowtime?> = arrayOfNulls(size)
        }
    }


}
