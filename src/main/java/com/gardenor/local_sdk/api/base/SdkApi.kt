package com.gardenor.local_sdk.api.base

/**
 * Where the cinema API is and which circuit the app shows. The application calls init, with its
 * settings wmp_api_base_url and wmp_circuit_id, before the first API call.
 */
object SdkApi {
    /**
     * The cinema API's base URL, ending with "/".
     */
    lateinit var baseUrl: String
        private set

    /**
     * The circuit's id, as the API paths take it.
     */
    lateinit var circuitId: String
        private set

    fun init(baseUrl: String, circuitId: Int) {
        this.baseUrl = baseUrl
        this.circuitId = circuitId.toString()
    }

    /**
     * The API asks for no token of its own: it is ready to be called once init has run.
     */
    fun tokenReady(): Boolean = ::baseUrl.isInitialized
}
