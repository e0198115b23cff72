/*
 * Wraps one packed ARGB color int and derives from it the channel values, scaled-alpha and
 * darkened copies, web-safe rounding and HSV. Every constructor ends in the primary `value`,
 * whether it starts from channels, a color resource or a hex string sent through `parse`. Each
 * transformation returns a new instance and leaves the original unchanged.
 */
package com.gardenor.kutil.colors

import android.content.Context
import android.graphics.Color

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.FloatRange
import androidx.annotation.IntRange
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

data class SimpleColor(@ColorInt val value: Int) {

    constructor(
        alpha: Int = 255,
        @IntRange(from = 0, to = 255) red: Int,
        @IntRange(from = 0, to = 255) green: Int,
        @IntRange(from = 0, to = 255) blue: Int
    ) : this(Color.argb(alpha, red, green, blue))

    constructor(context: Context, @ColorRes colorId: Int)
            : this(ContextCompat.getColor(context, colorId))

    @get:IntRange(from = 0, to = 255)
    val alpha: Int get() = Color.alpha(value)

    @get:IntRange(from = 0, to = 255)
    val red: Int get() = Color.red(value)

    @get:IntRange(from = 0, to = 255)
    val green: Int get() = Color.green(value)

    @get:IntRange(from = 0, to = 255)
    val blue: Int get() = Color.blue(value)

    constructor(value: String) : this(parse(value))

    /**
     * Scales the current alpha instead of replacing it, and RGB is kept: alpha 200 with factor 0.5
     * gives round(100.0) = 100.
     */
    fun adjustAlpha(@FloatRange(from = 0.0, to = 1.0) factor: Float)
            : SimpleColor = SimpleColor(ColorUtils.setAlphaComponent(value, Math.round(alpha * factor)))

    /**
     * Each RGB channel is truncated toward zero and alpha is kept, so red 255 at factor 0.5
     * becomes 127.
     */
    fun multiply(@FloatRange(from = 0.0, to = 1.0) factor: Double)
            : SimpleColor = SimpleColor(
        alpha,
        (red * factor).toInt(),
        (green * factor).toInt(),
        (blue * factor).toInt()
    )

    /**
     * Snaps each channel to the nearest of six levels 0, 51, …, 255: red 100 gives 100/255*5 ≈
     * 1.96, which rounds to 2, and 2*51 = 102. Alpha takes the constructor default of 255.
     */
    fun getClosestWebsafeColor(): SimpleColor {
        return SimpleColor(
            red = Math.round(red / 255.toFloat() * 5).toInt() * 51,
            green = Math.round(green / 255.toFloat() * 5).toInt() * 51,
            blue = Math.round(blue / 255.toFloat() * 5).toInt() * 51
        )
    }

    /**
     * Returns a new array holding hue, saturation and value, and the alpha channel is dropped.
     */
    fun toHSV(): FloatArray {
        val out = FloatArray(3)
        Color.colorToHSV(value, out)
        return out
    }

    companion object {

        /**
         * Accepts RRGGBB or AARRGGBB, with or without a leading '#', and any other digit count
         * throws. For "#336699" the six digits get alpha 0xff OR'd in, and toInt keeps the low 32
         * bits.
         */
        @JvmStatic
        fun parse(value: String): Int {
            val len = value.length
            if (len == 0) {
                throw IllegalArgumentException("Unknown color")
            }

            val startIndex = if (value[0] == '#') 1 else 0

            val colorWithoutPoundLen = value.length - startIndex
            val colorWithoutPound = value.substring(startIndex)

            // Throws NumberFormatException on non-hex characters, or on a lone "#" that leaves
            // nothing to parse.
            val color = colorWithoutPound.toLong(16)
            return (when (colorWithoutPoundLen) {
                6 -> color or 0xff000000 // can't specify alpha in #RGB format
                8 -> color
                else -> throw IllegalArgumentException("Unknown color")
            }).toInt()
        }

        fun fromHSV(
            @FloatRange(from = 0.0, to = 360.0) hue: Float,
            @FloatRange(from = 0.0, to = 1.0) saturation: Float,
            @FloatRange(from = 0.0, to = 1.0) value: Float,
            alpha: Int = 255
        ) = SimpleColor(Color.HSVToColor(alpha, floatArrayOf(hue, saturation, value)))
    }
}
