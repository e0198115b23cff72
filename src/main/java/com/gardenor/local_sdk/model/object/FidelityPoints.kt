/*
 * Holds a point count and a timestamp behind IFidelityPoints and carries both between Android
 * components as a Parcelable.
 */
package com.gardenor.local_sdk.model.`object`

import android.os.Parcel
import android.os.Parcelable
import com.bratadex.model.interfaces.IFidelityPoints

data class FidelityPoints(
        private val points: Int,
        private val timestamp: Long) : Parcelable, IFidelityPoints {

    /**
     * Reads an int and then a long, the order writeToParcel writes them; swapping the reads would
     * misalign the parcel and corrupt both values.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readLong()
    )

    override fun getPoints(): Int {
        return points
    }

    override fun getTimestamp(): Long {
        return timestamp
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(points)
        writeLong(timestamp)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FidelityPoints> = object : Parcelable.Creator<FidelityPoints> {
            override fun createFromParcel(source: Parcel): FidelityPoints = FidelityPoints(source)
            override fun newArray(size: Int): Array<FidelityPoints?> = arrayOfNulls(size)
        }
    }
}
