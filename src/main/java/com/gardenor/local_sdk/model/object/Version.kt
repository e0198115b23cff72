/*
 * A Parcelable version flag that stores only original, writes it as 1 or 0, and reads it back as
 * true only for 1.
 */
package com.gardenor.local_sdk.model.`object`

import android.os.Parcel
import android.os.Parcelable
import com.bratadex.model.IVersion

data class Version(val original: Boolean) : Parcelable, IVersion {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Version> = object : Parcelable.Creator<Version> {
            override fun createFromParcel(source: Parcel): Version = Version(source)
            override fun newArray(size: Int): Array<Version?> = arrayOfNulls(size)
        }
    }
    /**
     * Any stored value other than 1 reads as false.
     */
    constructor(source: Parcel) : this(1 == source.readInt())
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt((if (original) 1 else 0))
    }
    override fun describeContents() = 0
    override fun getCode(): Int = 0
    override fun getLang(): Int = 0
    override fun getValue(): String = ""
    /**
     * The IVersion getters return fixed values, so isOriginal() is false whatever original holds.
     */
    override fun isOriginal(): Boolean = false
}
