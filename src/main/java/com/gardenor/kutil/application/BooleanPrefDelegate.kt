/*
 * Boolean variant of SharedPrefDelegate. It reads with getBoolean, falling back to defaultValue,
 * and writes through an editor with apply, so the disk write is asynchronous.
 */
package com.gardenor.kutil.application

import android.content.Context
import android.content.SharedPreferences

class BooleanPrefDelegate<in CC>(
	contextContainerMethod: CC.() -> Context?,
	prefFileName: String? = null,
	key: String,
	defaultValue: Boolean = false
) : SharedPrefDelegate<CC, Boolean>(contextContainerMethod, prefFileName, key, defaultValue) {
	override fun getValue(prefs: SharedPreferences) = prefs.getBoolean(key, defaultValue)

	override fun setValue(prefs: SharedPreferences, value: Boolean) {
		prefs.edit().putBoolean(key, value).apply()
	}
}
