/*
 * Holds an error label and a numeric code. Gson reads them from Message and PeachCode, and they
 * also pass through Android Parcels. The code NO_ERROR (zero) means success, and a missing
 * PeachCode leaves the code at that value.
 */
package com.gardenor.local_sdk.model.container

import android.os.Parcel
import android.os.Parcelable

import com.bratadex.model.interfaces.IError
import com.google.gson.annotations.SerializedName

class Error(
    @SerializedName("Message")
    private val message: String = "",

    @SerializedName("PeachCode")
    override val code: Int = NO_ERROR

) : Parcelable,
    IError {


    /**
     * Reads the fields in the order writeToParcel writes them: message first, then code. A null
     * string here throws because of the !! operator.
     */
    constructor(source: Parcel) : this(source.readString()!!, source.readInt())

    companion object {
        val NO_ERROR = 0

        var NO_DATA_ERROR = 1
            private set


        @JvmField
        val CREATOR: Parcelable.Creator<Error> = object : Parcelable.Creator<Error> {
            override fun createFromParcel(source: Parcel): Error = Error(source)
            override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
        }
    }

    /**
     * The label is the message as read or parcelled, and is an empty string by default.
     */
    override fun getLabel(): String {
        return message
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        dest.writeInt(code)
    }

    override fun describeContents(): Int = 0
}
