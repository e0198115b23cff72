/*
 * Float variant of SharedPrefDelegate. It reads with getFloat, returning defaultValue when the key
 * is absent, and stores values asynchronously through apply.
 */
package com.gardenor.kutil.application

import android.content.Context
import android.content.SharedPreferences

class FloatPrefDelegate<in CC>(
	contextContainerMethod: CC.() -> Context?,
	prefFileName: String? = null,
	key: String,
	defaultValue: Float = 0f
) : SharedPrefDelegate<CC, Float>(contextContainerMethod, prefFileName, key, defaultValue) {
	override fun getValue(prefs: SharedPreferences) = prefs.getFloat(key, defaultValue)

	override fun setValue(prefs: SharedPreferences, value: Float) {
		prefs.edit().putFloat(key, value).apply()
	}
}
