/*
 * Wraps an EventListFeed in an ApiResult whose Error copies the feed's message and code when
 * built.
 */
package com.gardenor.local_sdk.model.`object`

import com.bratadex.model.interfaces.IApiResultEventList
import com.gardenor.local_sdk.model.container.ApiResult
import com.gardenor.local_sdk.model.container.Error

class ApiResultEventList(val eventListFeed: EventListFeed) :
    ApiResult<EventListFeed>(eventListFeed, Error(eventListFeed.message, eventListFeed.code)),
    IApiResultEventList {


}
