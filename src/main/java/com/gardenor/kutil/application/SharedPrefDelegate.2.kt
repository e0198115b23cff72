package com.gardenor.kutil.application

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment

/**
 * The lambda returns this Context itself rather than anything taken from the owning object, which
 * is why T is left open for the caller to choose.
 */
fun <T> Context.stringPref(key: String, defaultValue: String? = null, prefFileName: String? = null) =
    StringPrefDelegate<T>({ this }, prefFileName, key, defaultValue)

/**
 * Passes Fragment::getContext instead of a Context, so the context is reached through the
 * fragment, and AndroidX returns null from getContext() while the fragment is not attached.
 */
fun Fragment.stringPref(key: String, defaultValue: String? = null, prefFileName: String? = null) =
    StringPrefDelegate<Fragment>(Fragment::getContext, prefFileName, key, defaultValue)

/**
 * The context is reached through the view the delegate was created on.
 */
fun View.stringPref(key: String, defaultValue: String? = null, prefFileName: String? = null) =
    StringPrefDelegate<View>(View::getContext, prefFileName, key, defaultValue)

/**
 * Unlike stringPref, whose default is null, the numeric and boolean variants default to 0, 0L, 0f
 * and false.
 */
fun <T> Context.intPref(key: String, defaultValue: Int = 0, prefFileName: String? = null) =
    IntPrefDelegate<T>({ this }, prefFileName, key, defaultValue)

fun Fragment.intPref(key: String, defaultValue: Int = 0, prefFileName: String? = null) =
    IntPrefDelegate<Fragment>(Fragment::getContext, prefFileName, key, defaultValue)

fun View.intPref(key: String, defaultValue: Int = 0, prefFileName: String? = null) =
    IntPrefDelegate<View>(View::getContext, prefFileName, key, defaultValue)

fun <T> Context.longPref(key: String, defaultValue: Long = 0L, prefFileName: String? = null) =
    LongPrefDelegate<T>({ this }, prefFileName, key, defaultValue)

fun Fragment.longPref(key: String, defaultValue: Long = 0L, prefFileName: String? = null) =
    LongPrefDelegate<Fragment>(Fragment::getContext, prefFileName, key, defaultValue)

fun View.longPref(key: String, defaultValue: Long = 0L, prefFileName: String? = null) =
    LongPrefDelegate<View>(View::getContext, prefFileName, key, defaultValue)

fun <T> Context.floatPref(key: String, defaultValue: Float = 0f, prefFileName: String? = null) =
    FloatPrefDelegate<T>({ this }, prefFileName, key, defaultValue)

fun Fragment.floatPref(key: String, defaultValue: Float = 0f, prefFileName: String? = null) =
    FloatPrefDelegate<Fragment>(Fragment::getContext, prefFileName, key, defaultValue)

fun View.floatPref(key: String, defaultValue: Float = 0f, prefFileName: String? = null) =
    FloatPrefDelegate<View>(View::getContext, prefFileName, key, defaultValue)

fun <T> Context.boolPref(key: String, defaultValue: Boolean = false, prefFileName: String? = null) =
    BooleanPrefDelegate<T>({ this }, prefFileName, key, defaultValue)

fun Fragment.boolPref(key: String, defaultValue: Boolean = false, prefFileName: String? = null) =
    BooleanPrefDelegate<Fragment>(Fragment::getContext, prefFileName, key, defaultValue)

fun View.boolPref(key: String, defaultValue: Boolean = false, prefFileName: String? = null) =
    BooleanPrefDelegate<View>(View::getContext, prefFileName, key, defaultValue)

/**
 * The default is an empty set, never null.
 */
fun <T> Context.stringSetPref(key: String, defaultValue: Set<String> = emptySet(), prefFileName: String? = null) =
    StringSetPrefDelegate<T>({ this }, prefFileName, key, defaultValue)

fun Fragment.stringSetPref(key: String, defaultValue: Set<String> = emptySet(), prefFileName: String? = null) =
    StringSetPrefDelegate<Fragment>(Fragment::getContext, prefFileName, key, defaultValue)

fun View.stringSetPref(key: String, defaultValue: Set<String> = emptySet(), prefFileName: String? = null) =
    StringSetPrefDelegate<View>(View::getContext, prefFileName, key, defaultValue)
