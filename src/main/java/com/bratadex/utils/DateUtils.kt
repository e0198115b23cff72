/*
 * Date helpers that convert between Long, Date and Calendar, find the previous Friday or the next
 * date on a given weekday, clear the time of day and add a week. previousFriday, nextDateWithDay
 * and both toCalendar variants copy the instant into a fresh GregorianCalendar and leave the
 * receiver untouched. Only toCalendarGMT uses GMT. keepOnlyDateNotTime instead changes its
 * receiver in place.
 */
package com.bratadex.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone

val oneDayInMilliseconds = 24L * 3600 * 1000 // 24L because we may multiply it by another Long value which may throw an Overflow

fun Long.toDate(): Date {
    return Date(this)
}

fun Calendar.previousFriday(): Calendar {
    val previousFriday = GregorianCalendar()
    previousFriday.timeInMillis = this.timeInMillis
    // With SUNDAY = 1 and FRIDAY = 6, a Sunday gives -5, and adding 7 moves it 2 days back. A
    // Friday gives 0, so the same day is returned with its time kept.
    var diff = previousFriday.get(Calendar.DAY_OF_WEEK) - Calendar.FRIDAY
    if (diff < 0) { // before Friday in the current week, so go back to the previous week's Friday
        diff += 7
    }
    previousFriday.timeInMillis = previousFriday.timeInMillis - diff * oneDayInMilliseconds

    return previousFriday
}

fun Calendar.nextDateWithDay(day: Int)
        : Calendar {

    if (day !in Calendar.SUNDAY..Calendar.SATURDAY) {
        throw IllegalArgumentException("Requested day should be a week day like Calendar.MONDAY")
    }

    val nextDateWithDay = GregorianCalendar()
    nextDateWithDay.timeInMillis = this.timeInMillis

    // Starting one day ahead means a receiver already on the requested weekday yields next week's
    // date, never itself.
    nextDateWithDay.add(Calendar.DAY_OF_YEAR, 1)

    nextDateWithDay.keepOnlyDateNotTime()

    while (nextDateWithDay.get(Calendar.DAY_OF_WEEK) != day) {
        nextDateWithDay.add(Calendar.DAY_OF_YEAR, 1)
    }

    return nextDateWithDay
}

fun Date.toCalendar(): Calendar {
    val calendar = GregorianCalendar()
    calendar.timeInMillis = this.time
    return calendar
}

fun Date.toCalendarGMT(): Calendar {
    val calendar = GregorianCalendar(TimeZone.getTimeZone("GMT"))
    calendar.timeInMillis = this.time
    return calendar
}

fun Calendar.keepOnlyDateNotTime(): Calendar {
    this[Calendar.HOUR_OF_DAY] = 0
    this[Calendar.MINUTE] = 0
    this[Calendar.SECOND] = 0
    this[Calendar.MILLISECOND] = 0

    return this
}

fun Date.previousFridayDate(): Date {
    return this.toCalendar().previousFriday().time
}

fun Date.toString(dateFormat: SimpleDateFormat): String {
    return dateFormat.format(this)
}

fun Long.plusOneWeek(): Long {
    return this + oneDayInMilliseconds * 7
}
