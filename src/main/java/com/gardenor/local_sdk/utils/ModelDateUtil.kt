/*
 * Holds shared SimpleDateFormat instances for parsing API dates and formatting display text, and
 * exposes them through the IModelDateUtil getters. Every format starts with the default locale.
 * init rebuilds most of them from their own patterns for a given locale, so the getters return
 * locale-specific formats only after init runs. Because init replaces instances, a reference taken
 * before init keeps pointing at the old format.
 */
package com.gardenor.local_sdk.utils

import android.annotation.SuppressLint

import com.bratadex.utils.IModelDateUtil

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@SuppressLint("SimpleDateFormat")
object ModelDateUtil : IModelDateUtil {
    private var sdfyyyyMMdd = SimpleDateFormat("yyyy-MM-dd")
    var apiResultTimeFormat = SimpleDateFormat("hh:mm a")
    var apiDateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    var apiDateTimeNoOverrideTimeZoneFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    /**
     * Z prints an RFC 822 offset such as -0800, so a formatted value carries its zone.
     */
    var apiResultDateTimeFormatWithZone = SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss' 'ZZZZ")
    var apiDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

    var apiRequestDateFormat = SimpleDateFormat("yyyy-MM-dd")
    var apiResultDateTimeFormat = SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss")

    /**
     * Only init can replace this format, since the setter is private.
     */
    override var releaseDateDisplayFormat = SimpleDateFormat("M/d/yy")
        private set
    private var EEEmmdd = SimpleDateFormat("EEE MM/dd")
    private var sdfHHmm = SimpleDateFormat("h':'mm a")
    var dateTabDisplayFormat = SimpleDateFormat("EEE M/d")
    var movieDurationDisplay = SimpleDateFormat("h'hr 'm' min'")
    var releaseWeekDisplay = SimpleDateFormat("MMMM d yyyy")
    private var dateFullTextDisplay = SimpleDateFormat("EEEE MMMM d")
    private var shareDateTimeDisplay = SimpleDateFormat("EEE MM/dd 'at' h':'mm a")
    override fun init(locale: Locale) {
        sdfyyyyMMdd = setLocale(sdfyyyyMMdd, locale)

        releaseDateDisplayFormat = setLocale(releaseDateDisplayFormat, locale)
        // Rebuilding resets the time zone to the device default, so GMT is set after setLocale.
        // For example, 2021-03-05T00:00Z shows as 3/5/21 even on a device west of GMT.
        releaseDateDisplayFormat.timeZone = TimeZone.getTimeZone("GMT")
        EEEmmdd = setLocale(EEEmmdd, locale)

        sdfHHmm = setLocale(sdfHHmm, locale)

        apiDateTimeNoOverrideTimeZoneFormat = setLocale(apiDateTimeNoOverrideTimeZoneFormat, locale)

        apiResultDateTimeFormatWithZone = setLocale(apiResultDateTimeFormatWithZone, locale)
        apiResultDateTimeFormat = setLocale(apiResultDateTimeFormat, locale)
        apiResultTimeFormat = setLocale(apiResultTimeFormat, locale)
        dateTabDisplayFormat = setLocale(dateTabDisplayFormat, locale)
        apiRequestDateFormat = setLocale(apiRequestDateFormat, locale)
        // This format also needs GMT set again after the rebuild, for the same reason as
        // releaseDateDisplayFormat.
        apiRequestDateFormat.timeZone = TimeZone.getTimeZone("GMT")
        apiDateFormat = setLocale(apiDateFormat, locale)
        movieDurationDisplay = setLocale(movieDurationDisplay, locale)
        releaseWeekDisplay = setLocale(releaseWeekDisplay, locale)
        dateFullTextDisplay = setLocale(dateFullTextDisplay, locale)
        shareDateTimeDisplay = setLocale(shareDateTimeDisplay, locale)
    }

    // Rebuilds the format with the same pattern for the given locale
    private fun setLocale(dateFormat: SimpleDateFormat, locale: Locale) =
        SimpleDateFormat(dateFormat.toPattern(), locale)

    override val tabDatesFormat: SimpleDateFormat
        get() = dateTabDisplayFormat

    /**
     * This format is never given a zone, so it keeps the device default after init.
     */
    override val formatToPerformCall: SimpleDateFormat
        get() = apiDateTimeNoOverrideTimeZoneFormat

    /**
     * formatForTag, formatReturnedByApi and formatForDeeplink all return this same instance, so a
     * caller that locks one of them also locks the other two.
     */
    override val formatForTag: SimpleDateFormat
        get() = sdfyyyyMMdd

    override val releaseWeekDateDisplayFormat: SimpleDateFormat
        get() = ModelDateUtil.releaseWeekDisplay

    override val simpleDisplayTime: SimpleDateFormat
        get() = sdfHHmm

    override val formatReturnedByApi: SimpleDateFormat
        get() = sdfyyyyMMdd

    override val formatForDeeplink: SimpleDateFormat
        get() = sdfyyyyMMdd

    override val formatForOrderShare: SimpleDateFormat
        get() = ModelDateUtil.shareDateTimeDisplay

    override val dateFullTextDisplayFormat: SimpleDateFormat
        get() = ModelDateUtil.dateFullTextDisplay

    override val formatReturnedByApiWithTimezone: SimpleDateFormat
        get() = apiResultDateTimeFormatWithZone
}
