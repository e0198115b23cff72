package com.gardenor.local_sdk.model.`object`

import com.gardenor.local_sdk.model.container.ApiListFeed

/**
 * The theaters of a circuit, as the API sends them.
 */
class NetworkFeed : ApiListFeed<Theater>()
