package com.gardenor.local_sdk.model.`object`

import com.bratadex.model.IApiResultCardInfo
import com.bratadex.model.interfaces.ICardInfo
import com.gardenor.local_sdk.model.container.ApiFeed

/**
 * The answer to a card check: the card info under "Result".
 */
class ApiResultCardInfo : ApiFeed<CardInfo>(), IApiResultCardInfo {
    /**
     * The cast to non-null ICardInfo throws when feed is null.
     */
    override fun getSpecificWrapper(): ICardInfo = feed as ICardInfo
}
