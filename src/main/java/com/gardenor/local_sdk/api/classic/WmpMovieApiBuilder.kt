package com.gardenor.local_sdk.api.classic

import com.gardenor.local_sdk.api.base.SdkApi
import com.gardenor.local_sdk.api.base.SessionCookieJar
import com.gardenor.local_sdk.api.base.createRetrofit

fun createWmpMovieApiCalls(): WmpMovieApiCalls =
    createRetrofit(SdkApi.baseUrl, WmpApi.cacheDirectory).create(WmpMovieApiCalls::class.java)

/**
 * The account calls, on the movie API's base URL, in the session that SessionCookieJar keeps. The
 * user's answers are not cached.
 */
fun createWmpAccountApiCalls(): WmpAccountApiCalls =
    createRetrofit(SdkApi.baseUrl, null, SessionCookieJar).create(WmpAccountApiCalls::class.java)
