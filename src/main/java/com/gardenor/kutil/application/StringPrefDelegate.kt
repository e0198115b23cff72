/*
 * Stores a nullable String under key: reads call getString with defaultValue, so a missing key
 * yields the default, and writes use apply, so the disk write happens in the background.
 */
package com.gardenor.kutil.application

import android.content.Context
import android.content.SharedPreferences

class StringPrefDelegate<CC>(
    contextContainerMethod: CC.() -> Context?,
    prefFileName: String? = null,
    key: String,
    defaultValue: String? = null
) : SharedPrefDelegate<CC, String?>(contextContainerMethod, prefFileName, key, defaultValue) {
    override fun setValue(prefs: SharedPreferences, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    override fun getValue(prefs: SharedPreferences): String? {
        return prefs.getString(key, defaultValue)
    }
}
