/*
 * True only when the date is strictly after the current system time.
 */
package com.gardenor.ccgsocle.utils.datetime

import java.util.Date

object TimeUtils {

    fun isInFuture(date: Date): Boolean = date.time > System.currentTimeMillis()
}
