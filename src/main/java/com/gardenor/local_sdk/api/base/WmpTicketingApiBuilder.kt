package com.gardenor.local_sdk.api.base

import com.bratadex.model.interfaces.IUser
import com.gardenor.local_sdk.api.classic.WmpTicketingApiCalls
import com.gardenor.local_sdk.instanceCreators.IUserInstanceCreator
import com.google.gson.GsonBuilder

import okhttp3.Cache
import okhttp3.CookieJar
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import java.io.File

object WmpTicketingApiBuilder {

    fun createTicketingApi(baseUrl: String, cacheDirectory: File?): WmpTicketingApiCalls =
        createRetrofit(baseUrl, cacheDirectory).create(WmpTicketingApiCalls::class.java)
}

private const val CACHE_SIZE = 10L * 1024 * 1024

/**
 * A Retrofit of a WMP API: JSON read by Gson (an IUser is built as a User), answers as RxJava
 * observables, HTTP responses cached in cacheDirectory when there is one, cookies kept by
 * cookieJar (none by default).
 */
fun createRetrofit(baseUrl: String, cacheDirectory: File?, cookieJar: CookieJar = CookieJar.NO_COOKIES): Retrofit {
    val client = OkHttpClient.Builder().cookieJar(cookieJar)
    cacheDirectory?.let { client.cache(Cache(it, CACHE_SIZE)) }
    val gson = GsonBuilder().registerTypeAdapter(IUser::class.java, IUserInstanceCreator()).create()
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client.build())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .build()
}
