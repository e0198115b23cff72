/*
 * Parcelable contract for an amenity: yes/no checks for 3D, Dolby, handicap access, ice and IMAX,
 * plus an optional name and picture URL and a non-null key.
 */
package com.bratadex.model.interfaces

import android.os.Parcel
import android.os.Parcelable

interface IAmenity : Parcelable {
    fun is3D(): Boolean
    fun isDolby(): Boolean
    fun isHandicapAccess(): Boolean
    fun isIce(): Boolean
    fun isImax(): Boolean
    val name: String?
    val pictoUrl: String?
    val key: String

    override fun describeContents(): Int

    override fun writeToParcel(dest: Parcel, flags: Int)
}
