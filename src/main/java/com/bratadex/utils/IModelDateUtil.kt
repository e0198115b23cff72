/*
 * Exposes one SimpleDateFormat per use, and init takes the Locale. A SimpleDateFormat keeps parse
 * state inside itself, so threads that share one of these instances need outside synchronization.
 */
package com.bratadex.utils

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The date formats the model reads and shows dates with.
 */
interface IModelDateUtil {
    fun init(locale: Locale)
    val releaseDateDisplayFormat: SimpleDateFormat
    val tabDatesFormat: SimpleDateFormat
    val formatToPerformCall: SimpleDateFormat
    val formatForTag: SimpleDateFormat
    val releaseWeekDateDisplayFormat: SimpleDateFormat
    val simpleDisplayTime: SimpleDateFormat
    val formatReturnedByApi: SimpleDateFormat
    val formatForDeeplink: SimpleDateFormat
    val formatForOrderShare: SimpleDateFormat
    val dateFullTextDisplayFormat: SimpleDateFormat
    val formatReturnedByApiWithTimezone: SimpleDateFormat
}
