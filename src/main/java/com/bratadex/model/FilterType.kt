/*
 * Lists the kinds of filter. Each one is written to a parcel as its ordinal and read back by
 * indexing values().
 */
package com.bratadex.model

import android.os.Parcel
import android.os.Parcelable

enum class FilterType() : Parcelable {
    REVIEW_RATING, AMENITIES, RATING, GENRE;

    constructor(parcel: Parcel) : this()

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(ordinal)
    }

    companion object CREATOR : Parcelable.Creator<FilterType> {
        /**
         * An int outside 0..3 throws an index exception, and reordering the entries changes which
         * value is read back.
         */
        override fun createFromParcel(parcel: Parcel): FilterType = FilterType.values()[parcel.readInt()]
        override fun newArray(size: Int): Array<FilterType?> = arrayOfNulls(size)
    }
}
