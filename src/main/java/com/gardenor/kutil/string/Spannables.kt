/*
 * Extension functions that attach one style span (underline, bold, italic, strikethrough or
 * foreground color) to a range of a CharSequence and return the result as a Spannable, all routed
 * through one private helper.
 */
package com.gardenor.kutil.string

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Reuses the receiver when it is already a Spannable, so the span is added to that same object and
 * chained calls such as text.bold().underline() stack their spans; any other CharSequence is first
 * copied into a new SpannableString.
 */
private fun CharSequence.addSpan(span: Any, start: Int, end: Int): Spannable {
    val spannable = this as? Spannable ?: SpannableString(this)
    spannable.setSpan(span, start, end, 0)
    return spannable
}

/**
 * The defaults cover the whole text, from 0 to length; setSpan throws unless 0 <= start <= end <=
 * length.
 */
fun CharSequence.underline(
    start: Int = 0,
    end: Int = length
): Spannable = addSpan(UnderlineSpan(), start, end)

fun CharSequence.bold(start: Int = 0, end: Int = length): Spannable =
    addSpan(StyleSpan(Typeface.BOLD), start, end)

fun CharSequence.italic(start: Int = 0, end: Int = length): Spannable =
    addSpan(StyleSpan(Typeface.ITALIC), start, end)

fun CharSequence.strikethrough(start: Int = 0, end: Int = length): Spannable =
    addSpan(StrikethroughSpan(), start, end)

fun CharSequence.color(
    @ColorInt color: Int, start: Int = 0, end: Int = length
): Spannable = addSpan(ForegroundColorSpan(color), start, end)

/**
 * Resolves the color resource with ContextCompat.getColor, then delegates to the ColorInt
 * overload, which it is told apart from by the Context parameter.
 */
fun CharSequence.color(
    context: Context, @ColorRes color: Int, start: Int = 0, end: Int = length
): Spannable = color(ContextCompat.getColor(context, color), start, end)
