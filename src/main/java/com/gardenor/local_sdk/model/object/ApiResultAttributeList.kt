/*
 * Wraps an AttributesFeed in an ApiResult, copying its message and code into the Error.
 */
package com.gardenor.local_sdk.model.`object`

import com.gardenor.local_sdk.model.container.ApiResult
import com.gardenor.local_sdk.model.container.Error

class ApiResultAttributeList(val attributesFeed: AttributesFeed) :
    ApiResult<AttributesFeed>(attributesFeed, Error(attributesFeed.message, attributesFeed.code)) {
}
