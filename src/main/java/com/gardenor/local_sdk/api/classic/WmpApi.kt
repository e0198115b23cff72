package com.gardenor.local_sdk.api.classic

import android.content.Context

import com.gardenor.local_sdk.api.base.SessionCookieJar
import com.gardenor.local_sdk.api.base.WmpTicketingApiBuilder

import java.io.File

object WmpApi {
    /** Keep a reference to the ticketing API so API calls can be created easily. */
    private lateinit var wmpTicketingApiCalls: WmpTicketingApiCalls

    /**
     * The cache directory for API requests.
     */
    var cacheDirectory: File? = null

    /**
     * baseUrl is used only on the first call. Later calls return the cached instance whatever URL
     * they pass.
     */
    fun getTicketingApiCalls(baseUrl: String): WmpTicketingApiCalls {
        if (!::wmpTicketingApiCalls.isInitialized) {
            // cacheDirectory is read only here, so init must run before the first call for
            // responses to be cached.
            wmpTicketingApiCalls = WmpTicketingApiBuilder.createTicketingApi(
                baseUrl,
                cacheDirectory
            )
        }
        return wmpTicketingApiCalls
    }

    /** Keep a reference to the movie API so API calls can be created easily. */
    val WMP_MOVIE_API_CALLS: WmpMovieApiCalls by lazy { createWmpMovieApiCalls() }

    /** Keep a reference to the account API (user, cards, orders) so API calls can be created easily. */
    val WMP_ACCOUNT_API_CALLS: WmpAccountApiCalls by lazy { createWmpAccountApiCalls() }

    fun init(context: Context) {
        // Use a sub-directory of the app cache to cache HTTP responses.
        context.cacheDir?.let { cacheDirectory = File(it, "HttpResponseCache") }
        SessionCookieJar.init(context)
    }
}
