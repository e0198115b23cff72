/*
 * Stores a Set<String> under key with putStringSet and apply; getValue returns defaultValue both
 * when the key is missing and when getStringSet yields null, so callers never see null.
 */
package com.gardenor.kutil.application

import android.content.Context
import android.content.SharedPreferences

class StringSetPrefDelegate<CC>(
    contextContainerMethod: CC.() -> Context?,
    prefFileName: String? = null,
    key: String,
    defaultValue: Set<String> = emptySet()
) : SharedPrefDelegate<CC, Set<String>>(contextContainerMethod, prefFileName, key, defaultValue) {

    override fun setValue(prefs: SharedPreferences, value: Set<String>) {
        prefs.edit().putStringSet(key, value).apply()
    }

    override fun getValue(prefs: SharedPreferences): Set<String> {
        return prefs.getStringSet(key, defaultValue) ?: defaultValue
    }
}
