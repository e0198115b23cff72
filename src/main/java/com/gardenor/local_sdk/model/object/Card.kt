/*
 * Holds a card's id, number, code and title behind the ICard interface and carries them between
 * Android components as a Parcelable.
 */
package com.gardenor.local_sdk.model.`object`

import android.os.Parcel
import android.os.Parcelable
import com.bratadex.model.interfaces.ICard
import com.bratadex.model.interfaces.ICardInfo

/**
 * The properties are private, so other code reads them only through the ICard getters; the data
 * class still uses all four in equals, hashCode and toString.
 */
data class Card(
        private val id: Int,
        private val number: String,
        private val code: String,
        private val title: String) : Parcelable, ICard {

    /**
     * Reads the id as an int first, then number, code and title, matching writeToParcel; the
     * int/string mix means a reordering on one side misaligns every later read.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!
    )

    override fun getId(): Int {
        return id
    }

    override fun getNumber(): String {
        return number
    }

    override fun getCode(): String {
        return code
    }

    override fun getTitle(): String {
        return title
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(number)
        writeString(code)
        writeString(title)
    }

    /**
     * The card as the server knows it, by its number: what a check or a removal hands it.
     */
    override fun getCardInfo(): ICardInfo {
        return CardInfo(number)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Card> = object : Parcelable.Creator<Card> {
            override fun createFromParcel(source: Parcel): Card = Card(source)
            override fun newArray(size: Int): Array<Card?> = arrayOfNulls(size)
        }
    }
}
