package com.gardenor.local_sdk.model.`object`

import com.bratadex.model.interfaces.IApiResultOrder
import com.gardenor.local_sdk.model.container.ApiResult
import com.gardenor.local_sdk.model.container.Error

/**
 * The order an order sent to the account comes back as. isError is true whenever the feed's code
 * is not NO_ERROR.
 */
class ApiResultOrder(orderFeed: OrderSingleFeed) :
    ApiResult<OrderSingleFeed>(orderFeed, Error(orderFeed.message, orderFeed.code)), IApiResultOrder
