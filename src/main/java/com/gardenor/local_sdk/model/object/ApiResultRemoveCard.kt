package com.gardenor.local_sdk.model.`object`

import com.bratadex.model.IApiResultRemoveCard

/**
 * The answer to a card removal: the user with the cards left, under "Result".
 */
class ApiResultRemoveCard : UserFeed(), IApiResultRemoveCard
