package com.gardenor.local_sdk.api.base

import android.content.Context
import android.content.SharedPreferences

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * The cookies of the account calls (the session of the logged-in user), kept in the app's
 * preferences so that the session lasts as long as the user stays logged in, across starts. init
 * must run before the first call; clear forgets them, as a logout does.
 */
object SessionCookieJar : CookieJar {
    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = context.getSharedPreferences("wmp_session_cookies", Context.MODE_PRIVATE)
    }

    /**
     * A cookie replaces the one of the same name.
     */
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val editor = preferences.edit()
        cookies.forEach { editor.putString(it.name(), it.toString()) }
        editor.apply()
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> =
        preferences.all.values.mapNotNull { Cookie.parse(url, it as String) }
            .filter { it.expiresAt() > System.currentTimeMillis() }

    fun clear() {
        preferences.edit().clear().apply()
    }
}
