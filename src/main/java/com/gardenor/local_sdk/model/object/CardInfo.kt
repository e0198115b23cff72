package com.gardenor.local_sdk.model.`object`

import com.bratadex.model.interfaces.ICardInfo
import com.gardenor.local_sdk.utils.toDateTimeFromApi
import java.util.Date

/**
 * A loyalty card as the server tells of it: the number it knows the card by, the credit left on it
 * and the day it is valid until ("yyyy-MM-dd'T'HH:mm:ss"). A card not checked yet has its number
 * alone. Properties are private so their generated getters don't clash with the ICardInfo
 * overrides.
 */
class CardInfo(
    private val number: String,
    private val credit: Float = 0f,
    private val validityDate: String? = null
) : ICardInfo {

    override fun getCredit(): Float = credit

    override fun getValidityDate(): Date = validityDate!!.toDateTimeFromApi().time
}
