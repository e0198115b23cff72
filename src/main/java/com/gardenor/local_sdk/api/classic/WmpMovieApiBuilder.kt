package com.gardenor.local_sdk.api.classic

import com.gardenor.local_sdk.api.base.SdkApi
import com.gardenor.local_sdk.api.base.createRetrofit

fun createWmpMovieApiCalls(): WmpMovieApiCalls =
    createRetrofit(SdkApi.baseUrl, WmpApi.cacheDirectory).create(WmpMovieApiCalls::class.java)
