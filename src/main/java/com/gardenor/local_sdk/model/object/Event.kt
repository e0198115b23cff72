/*
 * An event that Gson fills from JSON and exposes through IEvent getters. The start and end dates
 * are kept as API strings and parsed again on each getter call, so an empty string shows up as a
 * null date. Parcelling carries no data: writeToParcel writes nothing, and the parcel constructor
 * yields an event with only default values. The companion also picks a random event from a list.
 */
package com.gardenor.local_sdk.model.`object`

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.bratadex.model.interfaces.IEvent
import com.bratadex.model.interfaces.ILink
import com.google.gson.annotations.SerializedName
import com.gardenor.local_sdk.utils.toDateTimeFromApi
import com.gardenor.util.collection.IterUtil
import java.util.Date
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class Event : Parcelable, IEvent {

    /**
     * Parsed from the "startDate" and "endDate" strings; an empty string gives null.
     */
    private val start: Date?
        get() = startDateStr?.takeIf { it.isNotEmpty() }?.toDateTimeFromApi()?.time
    private val end: Date?
        get() = endDateStr?.takeIf { it.isNotEmpty() }?.toDateTimeFromApi()?.time

    /**
     * Receives the JSON "id"; it stays 0 until Gson sets it.
     */
    @SerializedName("id")
    private var code: Long = 0

    @SerializedName("site")
    private var site: Site? = null

    @SerializedName("view")
    private var view: String? = ""

    /**
     * These defaults apply when the JSON lacks the key, because the no-arg constructor runs first;
     * an explicit JSON null still overwrites a default, hence the nullable types.
     */
    @SerializedName("type")
    private val type: String? = ""

    @SerializedName("title")
    private val title: String? = ""

    @SerializedName("subtitle")
    private val subtitle: String? = ""

    @SerializedName("description")
    private val description: String? = ""

    @SerializedName("poster")
    private val poster: String? = ""

    @SerializedName("startDate")
    private val startDateStr: String? = ""

    @SerializedName("endDate")
    private val endDateStr: String? = ""

    @SerializedName("link")
    private val link: String? = ""

    constructor()

    /**
     * Reads nothing, to match writeToParcel, so an unparcelled event has code 0, no site and empty
     * strings.
     */
    constructor(source: Parcel) : this()

    override fun getCode(): Long {
        return code
    }

    override fun getType(): String? {
        return type
    }

    override fun getSite(): Site? {
        return site
    }

    override fun getTitle(): String? {
        return title
    }

    override fun getSubtitle(): String? {
        return subtitle
    }

    override fun getDescription(): String? {
        return description
    }

    override fun getPoster(): String? {
        return poster
    }

    override fun getStartDate(): Date? {
        return start
    }

    override fun getEndDate(): Date? {
        return end
    }

    override fun getView(): String? {
        return view
    }

    override fun getLink(): ILink? {
        return null
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Event> = object : Parcelable.Creator<Event> {
            override fun createFromParcel(source: Parcel): Event = Event(source)
            override fun newArray(size: Int): Array<Event?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun getUpfrontEvent(events: List<IEvent>): IEvent? {
            return if (IterUtil.isEmpty(events)) null else events[random(events.size)]
        }

        /**
         * Returns an int in [0, maxNumber). On API 21 and above, ThreadLocalRandom throws for
         * maxNumber <= 0, while the older branch returns 0 instead; getUpfrontEvent never passes
         * less than 1.
         */
        fun random(maxNumber: Int): Int {
            return if (Build.VERSION.SDK_INT >= 21) {
                ThreadLocalRandom.current().nextInt(0, maxNumber)
            } else {
                val random = Random()
                val min = 0
                // Upper bound is exclusive, as in the branch above
                if (maxNumber <= min) min else random.nextInt(maxNumber - min) + min
            }
        }
    }
}
