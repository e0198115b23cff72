/*
 * Checks the Calendar and Date extensions previousFriday and previousFridayDate: a Friday keeps
 * its own day, any later day goes back to it, and the time of day stays as it was.
 */
package com.bratadex.utils

import org.junit.Assert.assertEquals
import org.junit.Test

import java.util.Calendar
import java.util.GregorianCalendar

class DateUtilsTest {

    /**
     * Builds a calendar on a day of one fixed month; hour and minute default to midnight.
     */
    private fun at(day: Int, hour: Int = 0, minute: Int = 0): Calendar = GregorianCalendar(2019, Calendar.FEBRUARY, day, hour, minute)

    @Test
    fun previousFridayGoesBackToTheLastFridayKeepingTheTime() {
        // 2019-02-01 is a Friday
        assertEquals(at(1, 10, 30).time, at(1, 10, 30).previousFriday().time)
        assertEquals(at(1, 10, 30).time, at(2, 10, 30).previousFriday().time)
        // Day 7 is six days after the Friday on day 1, the furthest back previousFriday goes,
        // while day 8 is itself a Friday and stays put.
        assertEquals(at(1, 10, 30).time, at(7, 10, 30).previousFriday().time)
        assertEquals(at(8).time, at(8).time.previousFridayDate())
    }
}
