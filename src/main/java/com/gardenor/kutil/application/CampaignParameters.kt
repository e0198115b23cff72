/*
 * Holds optional UTM campaign fields and builds the referrer string that launchPlaystore attaches.
 */
package com.gardenor.kutil.application

import java.net.URLEncoder

data class CampaignParameters(
		private val source: String? = null,
		private val medium: String? = null,
		private val content: String? = null,
		private val campaign: String? = null
) {
	/**
	 * Drops null fields and URL-encodes each value, so source "a b" with campaign "x" gives
	 * utm_source=a+b&utm_campaign=x. All fields null gives an empty string.
	 */
	fun toParams() = mapOf(
			"utm_source" to source,
			"utm_medium" to medium,
			"utm_content" to content,
			"utm_campaign" to campaign
	)
			.mapNotNull { e -> e.value?.let { e.key to it } }
			.joinToString("&") {
				"${it.first}=${URLEncoder.encode(it.second, "UTF-8")}"
			}
}
