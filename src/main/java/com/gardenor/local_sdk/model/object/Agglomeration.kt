/*
 * Models a named group of theaters as one Locality: its code serves as the API code and its name
 * as the city, while its URL, nearness check and lowercase codes come from its theaters. It
 * crosses processes as a Parcel written as code, name, theaters, and turns itself into JSON with
 * Gson.
 */
package com.gardenor.local_sdk.model.`object`

import android.os.Parcel
import android.os.Parcelable

import com.bratadex.model.interfaces.IAgglomeration
import com.google.gson.Gson

/**
 * Several theaters of one town, picked as one locality.
 */
data class Agglomeration(
    private val code: String,
    private val name: String,
    private val theaters: List<Theater>
) : Locality(), IAgglomeration {

    /**
     * Reads back in the order writeToParcel writes; changing one order without the other mixes up
     * the fields.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.createTypedArrayList(Theater.CREATOR)!!
    )

    override fun getCode(): String = code

    override fun getName(): String = name

    override fun getFormattedCodeForAPI(): String = code

    /**
     * The site of its first theater, or "" without theaters.
     */
    override fun getUrl(): String = theaters.firstOrNull()?.url.orEmpty()

    override fun getCity(): String = name

    /**
     * Close when one of its theaters is.
     */
    override fun isCloseToUserLocation(latitude: Double, longitude: Double): Boolean =
        theaters.any { it.isCloseToUserLocation(latitude, longitude) }

    /**
     * Builds a new Gson on each call and serializes this object's fields.
     */
    override fun getAsJson(): String = Gson().toJson(this, Agglomeration::class.java)

    override fun getTheaters(): List<Theater> = theaters

    /**
     * For instance, theater codes "ABC" and "Def" give ["abc", "def"].
     */
    override fun getCodesToLowerCase(): List<String> = theaters.map { it.code.lowercase() }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(code)
        writeString(name)
        writeTypedList(theaters)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Agglomeration> = object : Parcelable.Creator<Agglomeration> {
            override fun createFromParcel(source: Parcel): Agglomeration = Agglomeration(source)
            override fun newArray(size: Int): Array<Agglomeration?> = arrayOfNulls(size)
        }
    }
}
