/*
 * Represents a film as deserialized from API JSON through Gson and implements IMovie by deriving
 * its values from the raw fields. Release date and runtime arrive as strings and are parsed on
 * each call, so nothing is cached. The sessions list drives every schedule query, and
 * filterSchedules and createSchedules replace that list, so any query made afterwards sees the new
 * list. Parcelling goes through a secondary constructor that reads fields in exactly the order
 * writeToParcel writes them.
 */
package com.gardenor.local_sdk.model.`object`

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import com.bratadex.model.FilterType
import com.bratadex.model.ITrailer
import com.bratadex.model.interfaces.IExpressShowtime
import com.bratadex.model.interfaces.IFilter
import com.bratadex.model.interfaces.IMovie
import com.bratadex.model.interfaces.ISchedule
import com.bratadex.model.interfaces.IShowtime
import com.bratadex.model.interfaces.IStatistics
import com.bratadex.utils.keepOnlyDateNotTime
import com.bratadex.utils.previousFridayDate
import com.google.gson.annotations.SerializedName
import com.gardenor.local_sdk.utils.toDateTimeFromApi

import java.util.ArrayList
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.NoSuchElementException
import java.util.Date

data class Movie(
        @SerializedName("Cast") val cast: String? = null,
        @SerializedName("Order") val order: Int? = null,
        @SerializedName("FilmId") var filmId: Int? = null,
        @SerializedName("RunTime") val runTime: String? = null,
        @SerializedName("FriendlyName") val friendlyName: String? = null,
        @SerializedName("Sessions") var sessions: List<WmpSession>? = null,
        @SerializedName("Director") val director: String? = null,
        @SerializedName("Title") val wmpTitle: String? = null,
        @SerializedName("Cert") val cert: String? = null,
        // Raw API value; the parsed date is exposed through getReleaseDate()
        @get:JvmName("getReleaseDate_2")
        @SerializedName("ReleaseDate") val releaseDate: String? = null,
        @SerializedName("Synopsis") val movieSynopsis: String? = null,
        @SerializedName("Teaser") val teaser: String? = null,
        @SerializedName("MediaItems") val mediaItems: MediaItems? = null
) : Parcelable, IMovie {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Movie> = object : Parcelable.Creator<Movie> {
            override fun createFromParcel(source: Parcel): Movie = Movie(source)

            override fun newArray(size: Int): Array<Movie?> = arrayOfNulls(size)
        }

        /**
         * The "TBC" placeholder makes getDirectors and getCasting return an empty string instead
         * of the raw text; its setter is private, so only this class can change it.
         */
        var emptyValue = "TBC"
            private set
    }

    override fun getWarning(): String = certificate

    fun getLightMovie(): WmpLightMovie {
        return WmpLightMovie(code, wmpTitle ?: "", posterUrl)
    }

    /**
     * getId is empty when filmId is null, so a film without a numeric id is never valid, whatever
     * its title.
     */
    override fun isMovieValid(): Boolean = id.isNotEmpty() && title.isNotEmpty()

    /**
     * When releaseDate is null, this falls back to the current moment with its time of day kept,
     * unlike the parsed path, which is truncated to midnight.
     */
    override fun getReleaseDate(): Date {
        return this.releaseDate?.toDateTimeFromApi()?.keepOnlyDateNotTime()?.time ?: GregorianCalendar().time
    }

    /**
     * Only the first session is used, not the earliest one; first() throws on an empty list, and
     * that case is caught and turned into null.
     */
    override fun getFirstScheduleDate(): Date? {
        return try {
            sessions?.first()?.firstShowtimeDate
        } catch (nse: NoSuchElementException) {
            null
        }
    }

    /**
     * The week start is the Friday before the first session date, or the Friday before the release
     * date when there are no sessions.
     */
    override fun getFirstWeekStartDate(): Date {
        val firstScheduleDate = firstScheduleDate
        return firstScheduleDate?.previousFridayDate() ?: getReleaseDate().previousFridayDate()
    }

    override fun getDirectors(): String {
        return if (director != null && director != emptyValue) director
        else ""
    }

    /**
     * runTime holds minutes as text, so "125" gives 7500 seconds; null gives 0, and non-numeric
     * text is caught and also gives 0.
     */
    override fun getRuntimeInSec(): Long {
        return try {
            val timeInSec = (this.runTime?.toLong() ?: 0)*60
            timeInSec
        } catch (e: NumberFormatException) {
            0
        }
    }

    override fun getId(): String = this.filmId?.toString() ?: ""

    override fun setId(id: String?) {
        // A null id, or one that is not an integer, leaves filmId unchanged.
        try { this.filmId = Integer.valueOf(id) } catch (e: NumberFormatException) { }
    }

    override fun getPosterUrl(): String {
        return mediaItems?.getWorkingPosterUrl() ?: ""
    }

    override fun isMovieAlreadyReleased(): Boolean {
        return isMovieAlreadyReleased(GregorianCalendar().keepOnlyDateNotTime())
    }

    /**
     * The release must be strictly before the start of the given day, so a film released today is
     * not yet counted as released.
     */
    fun isMovieAlreadyReleased(today: Calendar): Boolean =
        this.releaseDate?.toDateTimeFromApi()?.keepOnlyDateNotTime()?.before(today) ?: false

    override fun hasFrenchVersionSchedule(): Boolean = sessions?.any { it.isFrenchVersion() } ?: false

    override fun has3DSchedule(): Boolean = sessions?.any { it.isIn3D() } ?: false

    override fun get3DSchedules(): List<ISchedule> = sessions?.filter { it.isIn3D() } ?: emptyList()

    override fun getTrailerUrl(): String {
        return mediaItems?.trailer ?: ""
    }

    override fun getCertificate(): String = cert ?: ""

    override fun getOriginalTitle(): String = wmpTitle ?: ""

    override fun getExpressShowtime(schedule: ISchedule?, showtime: IShowtime?): IExpressShowtime {
        return ExpressShowtime(this, schedule, showtime)
    }

    override fun getTitle(): String = wmpTitle ?: ""

    /**
     * Unlike getId, a null filmId produces the text "null" here.
     */
    override fun getCode(): String = filmId.toString()

    override fun setCode(code: String?) {
        try { this.filmId = Integer.valueOf(code) } catch (e: NumberFormatException) { }
    }

    override fun getCasting(): String = if (cast != null && cast != emptyValue) cast else ""

    override fun getSynopsis(): String = this.movieSynopsis ?: ""

    /**
     * Whole hours and the leftover minutes, for example 7500 seconds gives "2hr 5min".
     */
    override fun getFormattedRuntime(): String =
        runtimeInSec.div(3600).toString()+"hr "+(runtimeInSec.rem(3600)/ 60)+"min"

    override fun hasOriginalVersionSchedule(): Boolean = sessions?.any { it.isOriginalVersion() } ?: false

    /**
     * These list getters return null when sessions is null, whereas get3DSchedules returns an
     * empty list.
     */
    override fun getOriginalVersionSchedules(): List<ISchedule>? =
        sessions?.filter { it.isOriginalVersion() }

    override fun getFrenchVersionSchedules(): List<ISchedule>? =
        sessions?.filter { it.isFrenchVersion() }

    override fun hasHandicapAccessSchedule(): Boolean = sessions?.any { it.hasHandicapAccess() } ?: false

    override fun getHandicapAccessSchedules(): List<ISchedule>? =
        sessions?.filter { it.hasHandicapAccess() }

    override fun getSchedules(): List<ISchedule>? = sessions

    override fun setSchedules(schedules: List<ISchedule>?) {
        // The cast is unchecked, so callers must pass WmpSession elements; a wrong element type
        // only shows up when the list is used later.
        this.sessions = schedules as List<WmpSession>?
    }

    override fun getLightMovieAsJson(): String {
        return getLightMovie().asJson
    }

    /**
     * The argument is ignored; the data-class copy is shallow, so the copy shares its sessions
     * list and mediaItems with this instance.
     */
    override fun getNewMovie(iMovie: IMovie?): IMovie {
        return this.copy()
    }

    override fun getStatistics(): IStatistics? = null

    override fun getAllocineDeeplink(): Uri? = null

    override fun getTrailer(): ITrailer? = null

    /**
     * A preview counts when the first session starts before the Friday that precedes the release
     * date.
     */
    override fun hasPreviewSession(): Boolean {
        return firstScheduleDate?.before(getReleaseDate().previousFridayDate()) ?: false
    }

    /**
     * The filters are combined with OR: the first match returns true. RATING compares cert with
     * the filter id, AMENITIES passes if any schedule complies, and other filter types are
     * ignored. A null or empty filter list gives false.
     */
    override fun isFiltersCompliant(filters: List<IFilter>?): Boolean {
        if (filters != null) {
            for (filter in filters) {
                when (filter.filterType) {
                    FilterType.RATING -> if (this.cert == filter.id) return true
                    FilterType.AMENITIES -> if (this.schedules?.any { it.isFilterCompliant(filter) } == true) return true
                    else -> { }
                }
            }
        }
        return false
    }

    override fun getExhibitorComment(): String = ""

    override fun getMainGenre(): String = ""

    /**
     * This replaces sessions with the compliant subset; when sessions is null it stays null.
     */
    override fun filterSchedules(filters: List<IFilter>) {
        setSchedules(schedules?.filter { it.isFiltersCompliant(filters) })
    }

    override fun describeContents(): Int = 0

    /**
     * return true if movie is released after today or if movie has future sessions
     */
    fun shouldBeInComingSoonList(): Boolean {
        // Today is truncated to midnight and then 24 hours are added, giving the start of
        // tomorrow. A film counts if its release falls on or after tomorrow, or if any showtime is
        // still to come.
        val startOfDay = GregorianCalendar()
                .keepOnlyDateNotTime()
        startOfDay.timeInMillis += 86400000
        return getReleaseDate().time >= startOfDay.timeInMillis || hasFutureShowtimes()
    }

    /**
     * These are the distinct week start dates in session order; sessions without one are dropped.
     */
    fun getPlayingWeeks(): List<Date> {
        return sessions?.mapNotNull {
            it.weekStartDate
        }?.distinct() ?: listOf()
    }

    /**
     * The comparison is against midnight today, so a session whose first showtime was earlier
     * today still counts as future.
     */
    fun hasFutureShowtimes(): Boolean {
        val startOfDay = GregorianCalendar().keepOnlyDateNotTime()
        return sessions?.any{
            it.firstShowtimeDate?.after(startOfDay.time) ?: false
        } ?: false
    }

    /**
     * Entries are sorted first and then put through toSet, which keeps the sorted order and drops
     * any entry equal to an earlier one.
     */
    fun getAvailableDates(): List<WmpDate> {
        return this.sessions?.mapNotNull {
            it.date?.let { date ->
                WmpDate(date.toDateTimeFromApi().time)
            }
        }?.sortedBy { it.date }?.toSet()?.toList() ?: emptyList()
    }

    /**
     * Each session is split into one copy per typed time list. A session with no typed lists
     * disappears, and calling this again splits the already split sessions.
     */
    fun createSchedules() {
        val newSchedules = mutableListOf<WmpSession>()
        this.sessions?.forEach { session ->
            session.getTypedTimeLists().values.forEach { showtimes ->
                newSchedules.add(session.copy(times = showtimes))
            }
        }
        this.sessions = newSchedules
    }

    /**
     * The possible filters of all sessions are merged and then deduplicated by equality; with no
     * sessions the result is an empty list.
     */
    fun extractFilters(): List<IFilter> {
        return (sessions?.fold(mutableListOf<IFilter>()) { acc, wmpSession ->
            acc.addAll(wmpSession.extractPossibleFilters())
            acc
        } ?: mutableListOf()).distinct()
    }

    /**
     * The reads must follow writeToParcel's order exactly. Sessions always comes back as a list,
     * so a null sessions value that was written comes back empty.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readString(),
            ArrayList<WmpSession>().apply { source.readList(this as List<*>, WmpSession::class.java.classLoader) },
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readParcelable(MediaItems::class.java.classLoader)
    )

    /**
     * The write order must match the read order in the Parcel constructor; any field added here
     * needs the matching read there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(cast)
        writeValue(order)
        writeValue(filmId)
        writeString(runTime)
        writeString(friendlyName)
        writeList(sessions)
        writeString(director)
        writeString(wmpTitle)
        writeString(cert)
        writeString(releaseDate)
        writeString(movieSynopsis)
        writeString(teaser)
        writeParcelable(mediaItems, 0)
    }
}
