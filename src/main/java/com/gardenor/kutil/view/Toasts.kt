/*
 * Shows a toast from any Context right away, with short or long duration, from either a string
 * resource id or text.
 */
package com.gardenor.kutil.view

import android.content.Context
import android.widget.Toast

/**
 * The Int overloads resolve a string resource id.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Context.toast(message: Int) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
@Suppress("NOTHING_TO_INLINE")
inline fun Context.toast(message: CharSequence) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

@Suppress("NOTHING_TO_INLINE")
inline fun Context.longToast(message: Int) = Toast.makeText(this, message, Toast.LENGTH_LONG).show()
@Suppress("NOTHING_TO_INLINE")
inline fun Context.longToast(message: CharSequence) = Toast.makeText(this, message, Toast.LENGTH_LONG).show()
