/*
 * Long variant of SharedPrefDelegate. It reads with getLong, returning defaultValue when the key
 * is absent, and saves values asynchronously through an editor's apply.
 */
package com.gardenor.kutil.application

import android.content.Context
import android.content.SharedPreferences

class LongPrefDelegate<in CC>(
	contextContainerMethod: CC.() -> Context?,
	prefFileName: String? = null,
	key: String,
	defaultValue: Long = 0L
) : SharedPrefDelegate<CC, Long>(contextContainerMethod, prefFileName, key, defaultValue) {
	override fun getValue(prefs: SharedPreferences) = prefs.getLong(key, defaultValue)

	override fun setValue(prefs: SharedPreferences, value: Long) {
		prefs.edit().putLong(key, value).apply()
	}
}
