/*
 * Exposes a single Movie feed through IFeedMovie; getMovie casts, so a null feed throws.
 */
package com.gardenor.local_sdk.model.`object`

import com.bratadex.model.interfaces.IFeedMovie
import com.bratadex.model.interfaces.IMovie
import com.gardenor.local_sdk.model.container.ApiFeed

class MovieSingleFeed : ApiFeed<Movie>(), IFeedMovie {
	override fun getMovie(): IMovie = feed as IMovie
}
