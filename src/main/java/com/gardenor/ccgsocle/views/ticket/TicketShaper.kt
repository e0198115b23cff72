package com.gardenor.ccgsocle.views.ticket

import android.graphics.Path
import android.graphics.RectF

/**
 * The outline of a ticket: a rectangle with rounded corners and a half-circle cut out of the
 * middle of each side.
 */
object TicketShaper {

    fun getShape(height: Int, width: Int, radius: Float, cutoutRadius: Float): Path {
        val w = width.toFloat()
        val h = height.toFloat()
        val middle = h / 2
        return Path().apply {
            moveTo(radius, 0f)
            lineTo(w - radius, 0f)
            arcTo(RectF(w - 2 * radius, 0f, w, 2 * radius), 270f, 90f)
            lineTo(w, middle - cutoutRadius)
            // the right cut-out goes into the ticket, from its top point to its bottom one
            arcTo(RectF(w - cutoutRadius, middle - cutoutRadius, w + cutoutRadius, middle + cutoutRadius), 270f, -180f)
            lineTo(w, h - radius)
            arcTo(RectF(w - 2 * radius, h - 2 * radius, w, h), 0f, 90f)
            lineTo(radius, h)
            arcTo(RectF(0f, h - 2 * radius, 2 * radius, h), 90f, 90f)
            lineTo(0f, middle + cutoutRadius)
            arcTo(RectF(-cutoutRadius, middle - cutoutRadius, cutoutRadius, middle + cutoutRadius), 90f, -180f)
            lineTo(0f, radius)
            arcTo(RectF(0f, 0f, 2 * radius, 2 * radius), 180f, 90f)
            close()
        }
    }
}
