/*
 * A list answer of the API whose items are Event values.
 */
package com.gardenor.local_sdk.model.`object`

import com.gardenor.local_sdk.model.container.ApiListFeed

class EventListFeed : ApiListFeed<Event>()
