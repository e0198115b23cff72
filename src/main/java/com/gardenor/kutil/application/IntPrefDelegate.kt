/*
 * Int variant of SharedPrefDelegate. It reads with getInt, falling back to defaultValue when the
 * key is missing, and writes asynchronously via apply.
 */
package com.gardenor.kutil.application

import android.content.Context
import android.content.SharedPreferences

class IntPrefDelegate<in CC>(
	contextContainerMethod: CC.() -> Context?,
	prefFileName: String? = null,
	key: String,
	defaultValue: Int = 0
) : SharedPrefDelegate<CC, Int>(contextContainerMethod, prefFileName, key, defaultValue) {
	override fun getValue(prefs: SharedPreferences) = prefs.getInt(key, defaultValue)

	override fun setValue(prefs: SharedPreferences, value: Int) {
		prefs.edit().putInt(key, value).apply()
	}
}
