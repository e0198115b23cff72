package com.gardenor.local_sdk.model.`object`

/**
 * A card the user adds to the account, as it is sent to the server.
 */
data class PostCard(
    val cardNumber: String?,
    val cardPassword: String?,
    val cardName: String?,
    val typeLabel: String,
    val rechargeable: Boolean
)
