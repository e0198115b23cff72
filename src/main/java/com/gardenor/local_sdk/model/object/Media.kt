/*
 * Maps JSON keys onto the media fields Gson fills; the singular key "rendition" supplies the
 * renditions list.
 */
package com.gardenor.local_sdk.model.`object`

import com.bratadex.model.IMedia
import com.google.gson.annotations.SerializedName

data class Media(
	@SerializedName("code")
	override val code: Long = 0,

	@SerializedName("title")
	override val title: String? = null,

	@SerializedName("thumbnail")
	override val thumbnail: Thumbnail? = null,

	@SerializedName("rendition")
	override val renditions: List<Rendition>? = null
) : IMedia
