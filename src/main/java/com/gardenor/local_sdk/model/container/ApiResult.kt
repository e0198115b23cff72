/*
 * Pairs a feed with an Error; both getters return that same feed.
 */
package com.gardenor.local_sdk.model.container

import com.bratadex.model.interfaces.IFeed

open class ApiResult<T>(val t: T, error: Error) : ApiError(error = error) where T : IFeed {
    fun getFeed() = t
    fun getSpecificWrapper() = t
}
