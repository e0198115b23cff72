@file:JvmName("ModelDateUtilKt")

package com.gardenor.local_sdk.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Returns a copy of the format's Calendar, which a later parse or format on that format leaves
 * unchanged. The formats are shared by the threads, so one parse runs at a time on each.
 * Unparseable input throws ParseException.
 */
fun String.toCalendar(dateFormat: SimpleDateFormat): Calendar = synchronized(dateFormat) {
    dateFormat.parse(this)
    dateFormat.calendar.clone() as Calendar
}


fun String.toDateTimeFromApi() = toCalendar(ModelDateUtil.apiDateTimeFormat)


fun String.toTimeFromApi() = toCalendar(ModelDateUtil.apiResultTimeFormat)


fun String.toDateTimeWithZoneFromApi() =
    toCalendar(ModelDateUtil.apiResultDateTimeFormatWithZone)

fun Date.toDisplayableText(): String =
    ModelDateUtil.dateTabDisplayFormat.let { synchronized(it) { it.format(this) } }

fun Date.toApiRequestDateNoOverrideTimezone(): String =
    ModelDateUtil.apiDateTimeNoOverrideTimeZoneFormat.let { synchronized(it) { it.format(this) } }

/**
 * Date only, in GMT.
 */
fun Date.toApiRequestDate(): String =
    ModelDateUtil.apiRequestDateFormat.let { synchronized(it) { it.format(this) } }
