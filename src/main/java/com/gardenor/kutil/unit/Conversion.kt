/*
 * Converts between dp or sp and pixels using the display's density and scaled density.
 */
package com.gardenor.kutil.unit

import android.content.Context

/**
 * toInt truncates: 10.5 dp at density 1.5 is 15.75, which gives 15 px.
 */
fun Context.dpToPx(dp: Float): Int = (dp * resources.displayMetrics.density).toInt()

fun Context.spToPx(dp: Float): Int = (dp * resources.displayMetrics.scaledDensity).toInt()

fun Context.pxToDp(px: Int): Float = px.toFloat() / resources.displayMetrics.density

fun Context.pxToSp(px: Int): Float = px.toFloat() / resources.displayMetrics.scaledDensity
