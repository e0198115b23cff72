package com.gardenor.kutil.io

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment

import com.gardenor.kutil.application.inputMethodManager

/**
 * Request the fermeture of the soft keyboard.
 */
fun Context.closeKeyboard(view: View): Boolean = inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)

/**
 * Returns the view to use for the soft keyboard requests.
 */
private fun Activity.getViewForKeyboard() = currentFocus ?: findViewById<View>(android.R.id.content) ?: View(this)

/**
 * Request the fermeture of the soft keyboard.
 */
fun Activity.closeKeyboard(): Boolean = closeKeyboard(getViewForKeyboard())

/**
 * Request the fermeture of the soft keyboard.
 */
fun Fragment.closeKeyboard(): Boolean? = view?.let { view -> context?.closeKeyboard(view) }

/**
 * Request the openning of the soft keyboard.
 */
fun Context.openKeyboard(view: View) { inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED) }

/**
 * Request the openning of the soft keyboard.
 */
fun Activity.openKeyboard() = openKeyboard(getViewForKeyboard())

/**
 * Request the openning of the soft keyboard.
 */
fun Fragment.openKeyboard() = view?.let { view -> context?.openKeyboard(view) }
