package com.gardenor.kutil.application

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.gardenor.kutil.collection.ContextualSimpleCache
import kotlin.reflect.KProperty

/**
 * Property delegate for one preference key. Preferences are found through a context taken from the
 * owning object, and subclasses supply the typed read and write.
 */
abstract class SharedPrefDelegate<CC, T>(
    private val contextContainerMethod: CC.() -> Context?,
    private val prefFileName: String? = null,
    protected val key: String,
    protected val defaultValue: T
) {

    companion object {
        private val PREFS_CACHE =
            ContextualSimpleCache<String?, SharedPreferences>(useApplicationContext = true) { context, prefFileName ->
                if (prefFileName == null) PreferenceManager.getDefaultSharedPreferences(context)
                else context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)
            }
    }

    /**
     * Once found, the preferences are kept for the delegate's lifetime. While the context lookup
     * returns null this stays null and is retried on each access.
     */
    private var cachedPrefs: SharedPreferences? = null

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
        // A null from the subclass and unavailable preferences both yield defaultValue.
        return if (value == null) defaultValue else value
    }

    @Suppress("UNUSED")
    operator fun setValue(thisRef: CC, property: KProperty<*>, value: T) {
        // With no context available the write is silently dropped.
        thisRef.getSharedPrefs()?.let { setValue(it, value) }
    }

    abstract fun setValue(prefs: SharedPreferences, value: T)
    abstract fun getValue(prefs: SharedPreferences): T?
}
