/*
 * Provides Kotlin property delegates that read and write one SharedPreferences key. Each access
 * first resolves the preferences through getSharedPrefs, which asks the property's owner for a
 * Context and looks the file up in a shared companion cache, and then hands them to the subclass's
 * typed getValue or setValue. The extension factories pair each owner kind (Context, Fragment,
 * View) with each value type, so a property can be declared wherever a Context is reachable.
 */
package com.gardenor.kutil.application

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.view.View
import androidx.fragment.app.Fragment
import com.gardenor.kutil.collection.ContextualSimpleCache
import kotlin.reflect.KProperty

/**
 * CC is the type that owns the delegated property, and contextContainerMethod derives a Context
 * from it, which may be null. When no Context is available, reads return defaultValue and writes
 * are skipped.
 */
abstract class SharedPrefDelegate<in CC, T>(
    private val contextContainerMethod: CC.() -> Context?,
    private val prefFileName: String? = null,
    protected val key: String,
    protected val defaultValue: T
) {

    companion object {
        /**
         * One cache is shared by every delegate; a null prefFileName selects the default
         * preferences, and any other name selects a private file of that name.
         */
        private val PREFS_CACHE =
            ContextualSimpleCache<String?, SharedPreferences>(useApplicationContext = true) { context, prefFileName ->
                if (prefFileName == null) PreferenceManager.getDefaultSharedPreferences(context)
                else context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)
            }
    }

    /**
     * Set by the first access that yields a Context and reused afterwards, so a later change of
     * the owner's Context is not seen; while it stays null, every access retries the lookup.
     */
    private var cachedPrefs: SharedPreferences? = null

    /**
     * Synchronized on the delegate so that concurrent first accesses do not race on cachedPrefs.
     */
    @Synchronized
    private fun CC.getSharedPrefs(): SharedPreferences? {
        if (cachedPrefs == null) {
            cachedPrefs = contextContainerMethod()?.let { context ->
                PREFS_CACHE.get(context, prefFileName)
            }
        }
        return cachedPrefs
    }

    @Suppress("UNUSED")
    operator fun getValue(thisRef: CC, property: KProperty<*>): T {
        val value = thisRef.getSharedPrefs()?.let { getValue(it) }
        // A null from the subclass, or missing preferences, both fall back to defaultValue, so for
        // a nullable T a null result never reaches the caller unless defaultValue is null.
        return if (value == null) defaultValue else value
    }

    @Suppress("UNUSED")
    operator fun setValue(thisRef: CC, property: KProperty<*>, value: T) {
        // When no preferences can be found, the value is discarded and nothing signals it.
        thisRef.getSharedPrefs()?.let { setValue(it, value) }
    }

    /**
     * Typed read and write hooks for key; returning null from getValue makes the property yield
     * defaultValue.
     */
    abstract fun setValue(prefs: SharedPreferences, value: T)
    abstract fun getValue(prefs: SharedPreferences): T?
}

/**
 * The Context variants capture the receiver and ignore the owner passed at access time, so T may
 * be any class. The Fragment and View variants call the owner's getContext on each access until
 * preferences are cached.
 */
fun <T> Context.stringPref(key: String, defaultValue: String? = null, prefFileName: String? = null) =
    StringPrefDelegate<T>({ this@stringPref }, prefFileName, key, defaultValue)

fun Fragment.stringPref(key: String, defaultValue: String? = null, prefFileName: String? = null) =
    StringPrefDelegate<Fragment>(Fragment::getContext, prefFileName, key, defaultValue)

fun View.stringPref(key: String, defaultValue: String? = null, prefFileName: String? = null) =
    StringPrefDelegate<View>(View::getContext, prefFileName, key, defaultValue)

fun <T> Context.intPref(key: String, defaultValue: Int = 0, prefFileName: String? = null) =
    IntPrefDelegate<T>({ this@intPref }, prefFileName, key, defaultValue)

fun Fragment.intPref(key: String, defaultValue: Int = 0, prefFileName: String? = null) =
    IntPrefDelegate<Fragment>(Fragment::getContext, prefFileName, key, defaultValue)

fun View.intPref(key: String, defaultValue: Int = 0, prefFileName: String? = null) =
    IntPrefDelegate<View>(View::getContext, prefFileName, key, defaultValue)

fun <T> Context.longPref(key: String, defaultValue: Long = 0L, prefFileName: String? = null) =
    LongPrefDelegate<T>({ this@longPref }, prefFileName, key, defaultValue)

fun Fragment.longPref(key: String, defaultValue: Long = 0L, prefFileName: String? = null) =
    LongPrefDelegate<Fragment>(Fragment::getContext, prefFileName, key, defaultValue)

fun View.longPref(key: String, defaultValue: Long = 0L, prefFileName: String? = null) =
    LongPrefDelegate<View>(View::getContext, prefFileName, key, defaultValue)

fun <T> Context.floatPref(key: String, defaultValue: Float = 0f, prefFileName: String? = null) =
    FloatPrefDelegate<T>({ this@floatPref }, prefFileName, key, defaultValue)

fun Fragment.floatPref(key: String, defaultValue: Float = 0f, prefFileName: String? = null) =
    FloatPrefDelegate<Fragment>(Fragment::getContext, prefFileName, key, defaultValue)

fun View.floatPref(key: String, defaultValue: Float = 0f, prefFileName: String? = null) =
    FloatPrefDelegate<View>(View::getContext, prefFileName, key, defaultValue)

fun <T> Context.boolPref(key: String, defaultValue: Boolean = false, prefFileName: String? = null) =
    BooleanPrefDelegate<T>({ this@boolPref }, prefFileName, key, defaultValue)

fun Fragment.boolPref(key: String, defaultValue: Boolean = false, prefFileName: String? = null) =
    BooleanPrefDelegate<Fragment>(Fragment::getContext, prefFileName, key, defaultValue)

fun View.boolPref(key: String, defaultValue: Boolean = false, prefFileName: String? = null) =
    BooleanPrefDelegate<View>(View::getContext, prefFileName, key, defaultValue)

fun <T> Context.stringSetPref(key: String, defaultValue: Set<String> = emptySet(), prefFileName: String? = null) =
    StringSetPrefDelegate<T>({ this@stringSetPref }, prefFileName, key, defaultValue)

fun Fragment.stringSetPref(key: String, defaultValue: Set<String> = emptySet(), prefFileName: String? = null) =
    StringSetPrefDelegate<Fragment>(Fragment::getContext, prefFileName, key, defaultValue)

fun View.stringSetPref(key: String, defaultValue: Set<String> = emptySet(), prefFileName: String? = null) =
    StringSetPrefDelegate<View>(View::getContext, prefFileName, key, defaultValue)
