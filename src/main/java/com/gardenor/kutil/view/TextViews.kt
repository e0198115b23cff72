package com.gardenor.kutil.view

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.graphics.Typeface
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.text.Layout
import android.text.Spannable
import android.text.StaticLayout
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * Measure the width of text in its actual size, horizontal padding included
 *
 * @return 0 if no text else width of text plus horizontal padding
 */
fun TextView.measureTextWidth(): Int {
    if (text.isNullOrEmpty()) return 0
    // Measures the whole text as one line, so wrapping is ignored.
    return paint.measureText(text, 0, length()).toInt() + paddingLeft + paddingRight
}

@SuppressLint("RtlHardcoded")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
private fun TextView.getLayoutAlignment(): Layout.Alignment = when (textAlignment) {
    // Only horizontal gravity bits are compared, so vertical gravity never affects the result.
    TextView.TEXT_ALIGNMENT_GRAVITY -> when (gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) {
        Gravity.START, Gravity.LEFT -> Layout.Alignment.ALIGN_NORMAL
        Gravity.END, Gravity.RIGHT -> Layout.Alignment.ALIGN_OPPOSITE
        Gravity.CENTER_HORIZONTAL -> Layout.Alignment.ALIGN_CENTER
        else -> Layout.Alignment.ALIGN_NORMAL
    }
    TextView.TEXT_ALIGNMENT_CENTER -> Layout.Alignment.ALIGN_CENTER
    TextView.TEXT_ALIGNMENT_TEXT_END -> Layout.Alignment.ALIGN_OPPOSITE
    TextView.TEXT_ALIGNMENT_TEXT_START -> Layout.Alignment.ALIGN_NORMAL
    TextView.TEXT_ALIGNMENT_VIEW_START -> Layout.Alignment.ALIGN_NORMAL
    TextView.TEXT_ALIGNMENT_VIEW_END -> Layout.Alignment.ALIGN_OPPOSITE
    else -> Layout.Alignment.ALIGN_NORMAL
}

/**
 * This layout is only used for measuring and is never attached to the view. textViewWidth is the
 * wrap width as given, with no padding subtracted.
 */
private fun TextView.createDummyLayout(textViewWidth: Int): Layout? {
    if (text.isNullOrEmpty()) return null
    val textAlignment = when {
        // textAlignment only exists from API 17; before that, alignment is always normal.
        SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 -> getLayoutAlignment()
        else -> Layout.Alignment.ALIGN_NORMAL
    }
    return when {
        // The builder takes spacing as (extra, multiplier), but the older constructor takes
        // (multiplier, extra).
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ->
            StaticLayout.Builder.obtain(text, 0, text.length, paint, textViewWidth)
                .setAlignment(textAlignment)
                .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
                .setIncludePad(includeFontPadding)
                .build()
        else ->
            StaticLayout(text, paint, textViewWidth, textAlignment, lineSpacingMultiplier, lineSpacingExtra, includeFontPadding)
    }
}

/**
 * Compute the height this view needs to render completely its text
 *
 * @return 0 if there is no text to measure. Else the height needed to render all the text. The
 *         view might take more space (hint), it size is defined by its layout (padding for example).
 */
fun TextView.measureTextHeight(textViewWidth: Int): Int {
    if (text.isNullOrEmpty()) return 0
    // The view's own layout is used when present, so textViewWidth only matters before the view is
    // laid out.
    return (layout ?: createDummyLayout(textViewWidth))?.height ?: 0
}

/**
 * Count the exact number of lines this view will render when sized (width and height) according to its layout
 *
 * @return 0 if there is no text else the number of lines rendered.
 */
fun TextView.countLines(textViewWidth: Int): Int {
    if (text.isNullOrEmpty()) return 0
    // Same fallback as measureTextHeight.
    return (layout ?: createDummyLayout(textViewWidth))?.lineCount ?: 0
}

private fun TextView.setSubtextSpan(
    fullText: String,
    subText: String,
    span: Any
): Spannable {
    setText(fullText, TextView.BufferType.SPANNABLE)
    return (text as Spannable).apply {
        // Only the first occurrence of subText gets the span.
        val startIndex = fullText.indexOf(subText)
        setSpan(span, startIndex, startIndex + subText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun TextView.setColoredText(
    fullText: String,
    subText: String,
    @ColorInt color: Int
): Spannable = setSubtextSpan(fullText, subText, ForegroundColorSpan(color))

fun TextView.setBoldText(fullText: String, subText: String): Spannable =
    setSubtextSpan(fullText, subText, StyleSpan(Typeface.BOLD))

fun TextView.setItalicText(fullText: String, subText: String): Spannable =
    setSubtextSpan(fullText, subText, StyleSpan(Typeface.ITALIC))


fun TextView.setTextSize(
    fullText: String,
    subText: String,
    size: Int
): Spannable =
    setSubtextSpan(fullText, subText, AbsoluteSizeSpan(size, false))
