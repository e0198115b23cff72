/*
 * Holds sign-in credentials with a site number and flattens them into a Parcel in the order
 * username, email, password, siteId.
 */
package com.gardenor.local_sdk.model.`object`

import android.os.Parcel
import android.os.Parcelable
import com.bratadex.model.interfaces.ICredentials

data class WmpCredentials(override val username: String = "", override val email: String, override val decryptedPassword: String, override val siteId: Int) : ICredentials, Parcelable {
    /**
     * Reads follow the writeToParcel order. The !! asserts throw if a string slot holds null,
     * which writeToParcel does not produce because all three string properties are non-null.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(username)
        writeString(email)
        writeString(decryptedPassword)
        writeInt(siteId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WmpCredentials> = object : Parcelable.Creator<WmpCredentials> {
            override fun createFromParcel(source: Parcel): WmpCredentials = WmpCredentials(source)
            override fun newArray(size: Int): Array<WmpCredentials?> = arrayOfNulls(size)
        }
    }
}
