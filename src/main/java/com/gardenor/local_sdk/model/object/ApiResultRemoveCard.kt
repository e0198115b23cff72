package com.gardenor.local_sdk.model.`object`

import com.bratadex.model.IApiResultRemoveCard
import com.bratadex.model.interfaces.IUser
import com.gardenor.local_sdk.model.container.ApiFeed

/**
 * The answer to a card removal: the user with the cards left, under "Result".
 */
class ApiResultRemoveCard : ApiFeed<User>(), IApiResultRemoveCard {
    /**
     * The cast to non-null IUser throws when feed is null.
     */
    override fun getUser(): IUser = feed as IUser
}
