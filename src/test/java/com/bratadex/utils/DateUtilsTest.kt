package com.bratadex.utils

import org.junit.Assert.assertEquals
import org.junit.Test

import java.util.Calendar
import java.util.GregorianCalendar

class DateUtilsTest {

    private fun at(day: Int, hour: Int = 0, minute: Int = 0): Calendar = GregorianCalendar(2019, Calendar.FEBRUARY, day, hour, minute)

    @Test
    fun previousFridayGoesBackToTheLastFridayKeepingTheTime() {
        // 2019-02-01 is a Friday
        assertEquals(at(1, 10, 30).time, at(1, 10, 30).previousFriday().time)
        assertEquals(at(1, 10, 30).time, at(2, 10, 30).previousFriday().time)
        assertEquals(at(1, 10, 30).time, at(7, 10, 30).previousFriday().time)
        assertEquals(at(8).time, at(8).time.previousFridayDate())
    }

    @Test
    fun nextDateWithDayIsStrictlyLaterAtMidnight() {
        // 2019-02-04 is a Monday
        assertEquals(at(11).time, at(4, 15).nextDateWithDay(Calendar.MONDAY).time)
        assertEquals(at(4).time, at(2, 23, 59).nextDateWithDay(Calendar.MONDAY).time)
        assertEquals(at(4).timeInMillis + 7 * oneDayInMilliseconds, at(4).timeInMillis.plusOneWeek())
    }

    @Test(expected = IllegalArgumentException::class)
    fun nextDateWithDayRefusesWhatIsNotAWeekDay() {
        at(4).nextDateWithDay(0)
    }
}
