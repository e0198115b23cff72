package com.gardenor.local_sdk.api.classic

import com.gardenor.local_sdk.api.apimodel.TicketRequest
import com.gardenor.local_sdk.model.`object`.OrderSingleFeed

import retrofit2.http.Body
import retrofit2.http.POST

import rx.Observable

/**
 * The calls of the ticketing API, on the host of the booking pages.
 */
interface WmpTicketingApiCalls {
    /**
     * Retrieves the booked order whose id the booking page ended on.
     */
    @POST("api/tickets")
    fun getTickets(@Body request: TicketRequest): Observable<OrderSingleFeed>
}
