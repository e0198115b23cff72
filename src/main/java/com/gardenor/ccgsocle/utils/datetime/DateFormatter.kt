package com.gardenor.ccgsocle.utils.datetime

import android.content.Context

import java.util.Date

object DateFormatter {

    private const val MINUTE_IN_MS = 60 * 1000L
    private const val HOUR_IN_MS = 60 * MINUTE_IN_MS
    private const val DAY_IN_MS = 24 * HOUR_IN_MS

    /**
     * @return the ms from now to the date, negative once it is past
     */
    @JvmStatic
    fun getRemainingTimeInMsTo(date: Date): Long = date.time - System.currentTimeMillis()

    /**
     * @return the time left until the date in its two largest units ("2d 3h", "3h 4m", "4m"), or ""
     * once the date is past
     */
    @JvmStatic
    fun getRemainingTimeSinceStr(context: Context, date: Date): String {
        val remaining = getRemainingTimeInMsTo(date)
        if (remaining <= 0) {
            return ""
        }
        val days = remaining / DAY_IN_MS
        val hours = remaining % DAY_IN_MS / HOUR_IN_MS
        val minutes = remaining % HOUR_IN_MS / MINUTE_IN_MS
        return when {
            days > 0 -> "${days}d ${hours}h"
            hours > 0 -> "${hours}h ${minutes}m"
            else -> "${minutes}m"
        }
    }
}
