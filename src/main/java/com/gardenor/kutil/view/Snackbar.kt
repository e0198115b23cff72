package com.gardenor.kutil.view

import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/**
 * Create and immediately show a [Snackbar] owned by its application
 */
fun View.snackbar(@StringRes message: Int) = Snackbar.make(this, message, Snackbar.LENGTH_SHORT).apply { show() }

/**
 * Create and immediately show a [Snackbar] with LENGTH_LONG owned by its application
 */
fun View.longSnackbar(@StringRes message: Int) = Snackbar.make(this, message, Snackbar.LENGTH_LONG).apply { show() }

/**
 * Create and immediately show a [Snackbar] with LENGTH_INDEFINITE owned by its application
 */
fun View.indefiniteSnackbar(@StringRes message: Int) =
    Snackbar.make(this, message, Snackbar.LENGTH_INDEFINITE).apply { show() }

/**
 * Create and immediately show a [Snackbar] owned by its application
 */
fun View.snackbar(message: String) = Snackbar.make(this, message, Snackbar.LENGTH_SHORT).apply { show() }

/**
 * Create and immediately show a [Snackbar] with LENGTH_LONG owned by its application
 */
fun View.longSnackbar(message: String) = Snackbar.make(this, message, Snackbar.LENGTH_LONG).apply { show() }

/**
 * Create and immediately show a [Snackbar] with LENGTH_INDEFINITE owned by its application
 */
fun View.indefiniteSnackbar(message: String) =
    Snackbar.make(this, message, Snackbar.LENGTH_INDEFINITE).apply { show() }

/**
 * Create and immediately show a [Snackbar] owned by its application
 * @param actionText [String] for "action" button
 * @param action Lambda for action given to "action" button
 */
fun View.snackbar(@StringRes message: Int, @StringRes actionText: Int, action: (v: View) -> Unit) =
    Snackbar.make(this, message, Snackbar.LENGTH_SHORT).apply { setAction(actionText, action) }.apply { show() }

/**
 * Create and immediately show a [Snackbar] with LENGTH_LONG owned by its application
 * @param actionText [String] for "action" button
 * @param action Lambda for action given to "action" button
 */
fun View.longSnackbar(@StringRes message: Int, @StringRes actionText: Int, action: (v: View) -> Unit) =
    Snackbar.make(this, message, Snackbar.LENGTH_LONG).apply { setAction(actionText, action) }.apply { show() }

/**
 * Create and immediately show a [Snackbar] with LENGTH_INDEFINITE owned by its application
 * @param actionText [String] for "action" button
 * @param action Lambda for action given to "action" button
 */
fun View.indefiniteSnackbar(@StringRes message: Int, @StringRes actionText: Int, action: (v: View) -> Unit) =
    Snackbar.make(this, message, Snackbar.LENGTH_INDEFINITE).apply { setAction(actionText, action) }.apply { show() }

/**
 * Create and immediately show a [Snackbar] owned by its application
 * @param actionText [String] for "action" button
 * @param action Lambda for action given to "action" button
 */
fun View.snackbar(message: String, actionText: String, action: (v: View) -> Unit) =
    Snackbar.make(this, message, Snackbar.LENGTH_SHORT).apply { setAction(actionText, action) }.apply { show() }

/**
 * Create and immediately show a [Snackbar] with LENGTH_LONG owned by its application
 * @param actionText [String] for "action" button
 * @param action Lambda for action given to "action" button
 */
fun View.longSnackbar(message: String, actionText: String, action: (v: View) -> Unit) =
    Snackbar.make(this, message, Snackbar.LENGTH_LONG).apply { setAction(actionText, action) }.apply { show() }

/**
 * Create and immediately show a [Snackbar] with LENGTH_INDEFINITE owned by its activitys
 * @param actionText [String] for "action" button
 * @param action Lambda for action given to "action" button
 */
fun View.indefiniteSnackbar(message: String, actionText: String, action: (v: View) -> Unit) =
    Snackbar.make(this, message, Snackbar.LENGTH_INDEFINITE).apply { setAction(actionText, action) }.apply { show() }
