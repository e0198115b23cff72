/*
 * Wraps a single-movie feed as an IApiResult of IFeedMovie, with its Error copied from the feed's
 * message and code.
 */
package com.gardenor.local_sdk.model.`object`

import com.bratadex.model.interfaces.IApiResult
import com.bratadex.model.interfaces.IFeedMovie
import com.gardenor.local_sdk.model.container.ApiResult
import com.gardenor.local_sdk.model.container.Error

class ApiResultMovie(movieSingleFeed: MovieSingleFeed) :
    ApiResult<MovieSingleFeed>(movieSingleFeed, Error(movieSingleFeed.message, movieSingleFeed.code)),
    IApiResult<IFeedMovie> {


}
