/*
 * Wraps a movie list feed as an API result whose error is built from the feed's own message and
 * code.
 */
package com.gardenor.local_sdk.model.`object`

import com.bratadex.model.interfaces.IApiResultTheaterShowtimeList
import com.gardenor.local_sdk.model.container.ApiResult

class ApiResultMovieList(listFeed: MovieListFeed)
    : ApiResult<MovieListFeed>(listFeed, com.gardenor.local_sdk.model.container.Error(listFeed.message, listFeed.code)), IApiResultTheaterShowtimeList
