package com.gardenor.local_sdk.api.apimodel

/**
 * The body of a ticket request: the id of the booked order.
 */
data class TicketRequest(val orderId: String)
