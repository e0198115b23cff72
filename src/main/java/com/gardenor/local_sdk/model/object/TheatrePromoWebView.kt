package com.gardenor.local_sdk.model.`object`

/*
    Promo web view URL and title for a theater of a given network.
 */
data class TheatrePromoWebView(
        val network: Int,
        val id: String,
        val url: String,
        val title: String = ""
)
