package com.gardenor.local_sdk.model.`object`

import com.bratadex.model.IApiResultUser
import com.gardenor.local_sdk.model.container.ApiResult
import com.gardenor.local_sdk.model.container.Error

/**
 * isError is true whenever the user feed's code is not NO_ERROR.
 */
class ApiResultUser(userFeed: UserFeed) :
    ApiResult<UserFeed>(userFeed, Error(userFeed.message, userFeed.code)), IApiResultUser
