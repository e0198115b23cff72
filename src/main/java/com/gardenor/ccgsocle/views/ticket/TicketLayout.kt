/*
 * A ConstraintLayout that inflates a ticket layout, routes later children into its inner shaped
 * container, and paints a drop shadow behind that shape. generateShadow draws the foreground's
 * path into an ALPHA_8 bitmap shown by shadowView. It rebuilds that bitmap only while
 * isShadowDirty is set, which happens on size changes, on property changes and on every animation
 * frame. Two data-binding adapters connect XML attributes: one loads the poster through Glide, and
 * one animates between the accentuated and normal shadow.
 */
package com.gardenor.ccgsocle.views.ticket

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.gardenor.ccgsocle.R

class TicketLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {


    private val foreground: TicketShapedForeground
    private val shadowView: ImageView
    private val poster: ImageView
    private val gradient: View
    private val whiteForeground: View
    /**
     * Stays false during init, so the inflate call reaches super.addView and the ticket layout
     * becomes this view's own child. Once it is true, every addView overload forwards to
     * foreground instead.
     */
    var containerReady = false

    private var shadow: Bitmap? = null
    private var shadowPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Pixel margin kept on all four sides of foreground, sized as the default offset plus the
     * accentuated radius. For example, an offset of 4px and a radius of 12px give 16px.
     */
    private val foregroundPadding: Int

    //ticket shadow properties
    private var shadowRadius = context.resources.getDimension(R.dimen.shadow_default_radius)
    private var shadowOffset = context.resources.getDimension(R.dimen.shadow_default_x_translation)
    private var shadowAlpha = context.resources.getInteger(R.integer.shadow_default_alpha)
    private var shadowColor = ContextCompat.getColor(context, R.color.shadow_default_color)
    /**
     * Read and cleared only by generateShadow; the bitmap is redrawn only while this is true.
     */
    var isShadowDirty = true


    companion object {
        @BindingAdapter("ticketPosterUrl")
        @JvmStatic
        fun setPosterUrl(view: TicketLayout, url: String?) {
            val poster: ImageView = view.findViewById(R.id.iv_poster)
            // The two-argument getDrawable, which takes a theme (passed as null), exists from
            // Lollipop on; older versions use the deprecated one-argument form.
            val placeHolder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                view.context.resources.getDrawable(R.drawable.img_poster_placeholder, null)
            } else {
                view.context.resources.getDrawable(R.drawable.img_poster_placeholder)
            }

            // A null or empty URL sets the placeholder as the poster's background; any other URL
            // is loaded by Glide into the image itself.
            if (url == null || url.isEmpty()) {
                poster.background = placeHolder
            } else {
                Glide.with(view.context)
                        .load(url)
                        .into(poster)
            }
        }

        @BindingAdapter("accentuateShadow")
        @JvmStatic
        fun setShadowAccentuated(view: TicketLayout, accentuateShadow: Boolean) {
            if (accentuateShadow)
                view.applyAccentuatedShadowAnimated()
            else
                view.applyNormalShadowAnimated()
        }
    }

    init {


        foregroundPadding = context.resources.getDimensionPixelSize(R.dimen.shadow_default_x_translation) +
                context.resources.getDimensionPixelSize(R.dimen.shadow_accentuaded_radius)

        // The attributes are read before and after inflation and released by ta.recycle() at the
        // end of init.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TicketLayout)
        LayoutInflater.from(context).inflate(R.layout.view_ticket, this)

        foreground = findViewById(R.id.fl_container)
        // LayoutParams here resolves to ConstraintLayout.LayoutParams, so the dimension ratio
        // below is available.
        val lp = foreground.layoutParams as LayoutParams
        lp.setMargins(foregroundPadding, foregroundPadding, foregroundPadding, foregroundPadding)

        // The ratio is set only when the attribute at index 1 is present, so the layout file's own
        // ratio otherwise stays.
        if (ta.hasValue(1)) {
            lp.dimensionRatio = ta.getString(1)
        }

        foreground.layoutParams = lp
        foreground.radius = ta.getDimension(4, 0f)
        foreground.cutoutRadius = ta.getDimension(0, 0f)
        shadowView = findViewById(R.id.view_shadow)
        poster = findViewById(R.id.iv_poster)
        gradient = findViewById(R.id.gradient)
        whiteForeground = findViewById(R.id.white_foreground)

        // If the attributes are absent, the guideline fractions default to 0.5 and 0.6.
        foreground.setWhiteGradientPosition(ta.getFloat(3, 0.5f),
                ta.getFloat(2, 0.6f))
        containerReady = true
        // Lets this ViewGroup's draw run, which is where generateShadow is triggered.
        setWillNotDraw(false)


        ta.recycle()
    }


    override fun draw(canvas: Canvas) {
        // Children are drawn first; the shadow is then regenerated only if dirty, and
        // setImageBitmap makes shadowView redraw itself.
        super.draw(canvas)
        generateShadow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        isShadowDirty = true
    }


    /**
     * Defaults are the current values, so callers change only what they pass. A null onFinish
     * applies the values at once; otherwise they are animated from the current values.
     */
    private fun setShadowProperties(radius: Float = shadowRadius,
                                    offset: Float = shadowOffset,
                                    color: Int = shadowColor,
                                    alpha: Int = shadowAlpha,
                                    onFinish: (() -> Unit)?) {


        if (onFinish == null) {
            shadowRadius = radius
            shadowOffset = offset
            shadowOffset = offset
            shadowColor = color
            shadowAlpha = alpha
            isShadowDirty = true
        } else {
            // Captured so every frame interpolates from the same start. For example, a radius
            // going from 4 to 12 is 8 at fraction 0.5.
            val startRadius = shadowRadius
            val startOffset = shadowOffset
            val startColor = shadowColor
            val startAlpha = shadowAlpha

            val valueAnimator = ObjectAnimator.ofFloat(0f, 1f).apply {
                addUpdateListener { animation ->
                    shadowRadius = startRadius + (radius - startRadius) * animation.animatedFraction
                    shadowOffset = startOffset + (offset - startOffset) * animation.animatedFraction
                    shadowColor = (startColor + (color - startColor) * animation.animatedFraction).toInt()
                    shadowAlpha = (startAlpha + (alpha - startAlpha) * animation.animatedFraction).toInt()
                    // Each frame marks the shadow dirty and asks for a redraw, where generateShadow
                    // rebuilds the bitmap.
                    isShadowDirty = true
                    invalidate()
                }

                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    // onFinish runs only when the animation ends, not when it starts, cancels or
                    // repeats.
                    override fun onAnimationEnd(animation: Animator) {
                        onFinish()
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
            valueAnimator.start()
        }
        // In the animated branch no value has changed yet, so this only rebuilds a shadow that was
        // already dirty.
        generateShadow()
    }

    private fun generateShadow() {
        // Skipped until shadowView has been laid out with a width. The bitmap is allocated once,
        // at the first size seen, and afterwards only cleared.
        if (isShadowDirty && shadowView.width > 0) {
            when (shadow) {
                null -> shadow = Bitmap.createBitmap(shadowView.width, shadowView.height, Bitmap.Config.ALPHA_8)
                else -> shadow!!.eraseColor(Color.TRANSPARENT)
            }

            shadowPaint.apply {
                colorFilter = PorterDuffColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_IN)
                alpha = shadowAlpha
                setShadowLayer(shadowRadius, shadowOffset, shadowOffset, shadowColor)
            }

            Canvas(shadow).also {
                val path = foreground.getPath()
                // Shifted by foregroundPadding because foreground sits inside margins of that
                // size, so the path lines up with it in shadowView's coordinates.
                path.offset(foregroundPadding.toFloat(), foregroundPadding.toFloat())
                it.drawPath(path, shadowPaint)
            }.also {
                shadowView.setImageBitmap(shadow)
                isShadowDirty = false
            }
        }
    }


    /**
     * The offset is not passed, so it keeps its current value. onFinish is always a non-null
     * lambda, so the change is always animated.
     */
    fun applyAccentuatedShadowAnimated(onAnimationEnd: (() -> Unit)? = null) {
        setShadowProperties(radius = context.resources.getDimension(R.dimen.shadow_accentuaded_radius),
                color = ContextCompat.getColor(context, R.color.shadow_accentuated_color),
                alpha = context.resources.getInteger(R.integer.shadow_accentuated_alpha),
                onFinish = { onAnimationEnd?.invoke() })
    }

    fun applyNormalShadowAnimated(onAnimationEnd: (() -> Unit)? = null) {
        setShadowProperties(radius = context.resources.getDimension(R.dimen.shadow_default_radius),
                color = ContextCompat.getColor(context, R.color.shadow_default_color),
                alpha = context.resources.getInteger(R.integer.shadow_default_alpha),
                onFinish = { onAnimationEnd?.invoke() })
    }


    /**
     * Every addView overload forwards to foreground once containerReady is true, so XML children
     * end up inside the shaped container.
     */
    override fun addView(child: View?) {
        if (containerReady)
            foreground.addView(child)
        else
            super.addView(child)
    }

    override fun addView(child: View?, index: Int) {
        if (containerReady)
            foreground.addView(child, index)
        else
            super.addView(child, index)
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        if (containerReady)
            foreground.addView(child, params)
        else
            super.addView(child, params)

    }

    override fun addView(child: View?, width: Int, height: Int) {
        if (containerReady)
            foreground.addView(child, width, height)
        else
            super.addView(child, width, height)
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (containerReady)
            foreground.addView(child, index, params)
        else
            super.addView(child, index, params)
    }

}
