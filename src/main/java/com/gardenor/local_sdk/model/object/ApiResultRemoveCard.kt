package com.gardenor.local_sdk.model.`object`

import com.bratadex.model.IApiResultRemoveCard
import com.gardenor.local_sdk.model.container.ApiFeed

/**
 * The answer to a card removal: the user with the cards left, under "Result".
 */
class ApiResultRemoveCard : ApiFeed<User>(), IApiResultRemoveCard
