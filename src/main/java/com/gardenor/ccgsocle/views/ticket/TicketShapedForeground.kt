/*
 * A ConstraintLayout that clips everything it draws to a ticket-shaped path from TicketShaper,
 * built from its size, radius and cutoutRadius. The path is rebuilt on each size change, and
 * setWhiteGradientPosition moves two guidelines.
 */
package com.gardenor.ccgsocle.views.ticket

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.gardenor.ccgsocle.R

class TicketShapedForeground @JvmOverloads constructor(context: Context,
                                                       attrs: AttributeSet? = null,
                                                       defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        setWillNotDraw(false)
    }


    /**
     * Built during construction, while width and height are still zero; the first onSizeChanged
     * replaces it.
     */
    var shapePath: Path = getPath()
    var radius: Float = 0f
    var cutoutRadius: Float = 0f

    /**
     * Clones the current constraints, changes only the two guideline percents and applies the
     * result back.
     */
    fun setWhiteGradientPosition(topPercent: Float, bottomPercent: Float) {
        ConstraintSet().run {
            clone(this@TicketShapedForeground)
            setGuidelinePercent(R.id.top_gradient, topPercent)
            setGuidelinePercent(R.id.bottom_gradient, bottomPercent)

            setConstraintSet(this)
        }
    }

    override fun draw(canvas: Canvas) {
        // Clipping before super.draw limits the background and all children to the shape.
        canvas.clipPath(shapePath)
        super.draw(canvas)
    }

    fun getPath() = TicketShaper.getShape(height, width, radius, cutoutRadius)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // radius and cutoutRadius are read into the path only here, so the path reflects the
        // values set at that moment.
        shapePath = getPath()
    }

}
