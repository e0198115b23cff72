@file:JvmName("ModelDateUtilKt")

package com.gardenor.local_sdk.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Returns a copy of the format's Calendar, which a later parse or format on that format leaves
 * unchanged. Unparseable input throws ParseException.
 */
fun String.toCalendar(dateFormat: SimpleDateFormat): Calendar {
    dateFormat.parse(this)
    return dateFormat.calendar.clone() as Calendar
}


fun String.toDateTimeFromApi() = toCalendar(ModelDateUtil.apiDateTimeFormat)


fun String.toTimeFromApi() = toCalendar(ModelDateUtil.apiResultTimeFormat)


fun String.toDateTimeWithZoneFromApi() =
    toCalendar(ModelDateUtil.apiResultDateTimeFormatWithZone)

fun Date.toDisplayableText(): String = ModelDateUtil.dateTabDisplayFormat.format(this)

fun Date.toApiRequestDateNoOverrideTimezone(): String =
    ModelDateUtil.apiDateTimeNoOverrideTimeZoneFormat.format(this)

/**
 * Date only, in GMT.
 */
fun Date.toApiRequestDate(): String = ModelDateUtil.apiRequestDateFormat.format(this)
