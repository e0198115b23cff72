/*
 * A concession with no state: each instance returns the same fixed image URL and name, and
 * parcelling writes and reads nothing.
 */
package com.gardenor.local_sdk.model.`object`

import android.os.Parcel
import android.os.Parcelable
import com.bratadex.model.interfaces.IConcession

class Concession() : Parcelable, IConcession {

    /**
     * Reads nothing because writeToParcel writes nothing; if a field is ever added, both sides
     * must change together.
     */
    constructor(source: Parcel) : this()

    override fun describeContents() = 0

    override fun getImageUrl(): String? {
        return "http://images.all-free-download.com/images/graphiclarge/fizzy_cold_drink_239895.jpg"
    }

    override fun getName(): String? {
        return "Family Name"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Concession> = object : Parcelable.Creator<Concession> {
            override fun createFromParcel(source: Parcel): Concession = Concession(source)
            override fun newArray(size: Int): Array<Concession?> = arrayOfNulls(size)
        }
    }
}
