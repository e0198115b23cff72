/*
 * Pairs a network number and theater id with one URL.
 */
package com.gardenor.local_sdk.model.`object`

data class TheatreUrl(
    val network: Int,
    val id: String,
    val url: String
)
