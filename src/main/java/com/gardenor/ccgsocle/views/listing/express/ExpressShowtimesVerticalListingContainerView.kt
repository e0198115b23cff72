/*
 * Provides the upper bound for upcoming express showtimes as the last second of the current day.
 */
package com.gardenor.ccgsocle.views.listing.express

import android.content.Context
import android.util.AttributeSet

import com.bratadex.utils.toCalendar
import com.bratadex.utils.toDate

import java.util.Date
import java.util.GregorianCalendar

class ExpressShowtimesVerticalListingContainerView : BaseExpressShowtimesVerticalListingContainerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    override fun getLatestUpcomingDate(): Date {
        // Converts the current time into a calendar only to read today's year, month and day. The
        // zero-based month is passed through unchanged.
        val calendar = System.currentTimeMillis().toDate().toCalendar()

        // Rebuilding from those fields drops the current time of day. For example, any moment on a
        // given day becomes 23:59:59.000 of that day, since this constructor leaves milliseconds
        // at zero.
        return GregorianCalendar(
                calendar.get(GregorianCalendar.YEAR),
                calendar.get(GregorianCalendar.MONTH),
                calendar.get(GregorianCalendar.DAY_OF_MONTH),
                23, 59, 59).time
    }
}
