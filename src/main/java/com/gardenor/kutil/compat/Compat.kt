/*
 * Extension helpers that call the newer framework API when the device's SDK level has it and an
 * older equivalent below that, so callers use one function on every release. Each helper branches
 * on its own, and the only shared state is the counter behind generateViewIdCompat.
 */
package com.gardenor.kutil.compat

import android.os.Build
import android.os.StatFs
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.StyleRes

import java.io.File
import java.util.concurrent.atomic.AtomicInteger

/**
 * Before Lollipop the span covers exactly the appended range, from the length before the append to
 * the length after it.
 */
fun SpannableStringBuilder.appendCompat(text: CharSequence, what: Any, flags: Int): SpannableStringBuilder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
    append(text, what, flags)
} else {
    val oldLength = length
    append(text)
    setSpan(what, oldLength, length, flags)
    this
}

fun TextView.setCompatTextAppearance(@StyleRes textAppearance: Int) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
    setTextAppearance(textAppearance)
} else {
    @Suppress("DEPRECATION")
    setTextAppearance(context, textAppearance)
}

/**
 * A null directory reports 0. Otherwise the free bytes are block size times available blocks, and
 * on old releases both are widened to Long before multiplying.
 */
fun File?.getAvailableSpace(): Long = if (this == null) {
    0L
} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
    StatFs(absolutePath).let { it.blockSizeLong * it.availableBlocksLong }
} else {
    @Suppress("DEPRECATION")
    StatFs(absolutePath).let { it.blockSize.toLong() * it.availableBlocks.toLong() }
}

fun RelativeLayout.LayoutParams.removeRuleCompat(verb: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        removeRule(verb)
    } else {
        // Without removeRule, setting the verb's anchor to 0 clears that rule.
        addRule(verb, 0)
    }
}

fun fromHtmlCompat(source: String?): Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
    Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
} else {
    @Suppress("DEPRECATION")
    Html.fromHtml(source)
}

private val nextGeneratedId = AtomicInteger(1)

/**
 * Generate a value suitable for use in [View.setId]. This value will not collide with ID values generated at build time by the aapt tool.
 */
fun generateViewIdCompat(): Int {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        return View.generateViewId()
    }
    // Compare-and-set loop: if another thread moved the counter between get and set, the loop
    // retries, so each caller receives a distinct id. After 0x00FFFFFF is handed out, the counter
    // wraps back to 1.
    while (true) {
        val result = nextGeneratedId.get()
        // aapt-generated IDs have the high byte nonzero; clamp to the range under that.
        var newValue = result + 1
        if (newValue > 0x00FFFFFF) newValue = 1 // roll over to 1, skipping 0
        if (nextGeneratedId.compareAndSet(result, newValue)) {
            return result
        }
    }
}
