/*
 * Gson model for a rendition: a numeric code that defaults to 0 and an optional href.
 */
package com.gardenor.local_sdk.model.`object`

import com.bratadex.model.IRendition
import com.google.gson.annotations.SerializedName

class Rendition(@SerializedName("code") override val code: Long = 0,
                @SerializedName("href") override val href: String? = null) : IRendition
