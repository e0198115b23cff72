package com.gardenor.local_sdk.api.classic

import com.gardenor.local_sdk.api.apimodel.TicketRequest
import com.gardenor.local_sdk.model.`object`.ApiResultCardInfo
import com.gardenor.local_sdk.model.`object`.ApiResultRemoveCard
import com.gardenor.local_sdk.model.`object`.CardInfo
import com.gardenor.local_sdk.model.`object`.OrderSingleFeed
import com.gardenor.local_sdk.model.`object`.PostCard
import com.gardenor.local_sdk.model.`object`.User
import com.gardenor.local_sdk.model.`object`.UserFeed
import com.gardenor.local_sdk.model.`object`.WmpCredentials

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import rx.Observable

/**
 * Encapsulates the account calls of the WMP API: the user, its loyalty cards and its orders. The
 * login opens a session (a cookie) in which the other calls are made; a refused call answers an
 * HTTP error.
 */
interface WmpAccountApiCalls {
    /**
     * Creates an account with the user's email, password and names.
     */
    @POST("users/create/{circuitId}")
    fun createUser(@Path("circuitId") circuitId: String, @Body user: User): Observable<UserFeed>

    /**
     * Logs in: opens the session of the account with this email and password.
     */
    @POST("users/login/{circuitId}")
    fun login(@Path("circuitId") circuitId: String, @Body credentials: WmpCredentials): Observable<UserFeed>

    /**
     * Retrieves the user of the session, with its cards and orders.
     */
    @GET("users/me/{circuitId}")
    fun getUser(@Path("circuitId") circuitId: String): Observable<UserFeed>

    /**
     * Changes the email and names of the user of the session, whose id this is.
     */
    @POST("users/update/{circuitId}/{userId}")
    fun updateUser(
        @Path("circuitId") circuitId: String,
        @Path("userId") userId: Int,
        @Body user: User
    ): Observable<UserFeed>

    /**
     * Adds the card, known by its number and code, to the user of the session.
     */
    @POST("cards/add/{circuitId}")
    fun addCard(@Path("circuitId") circuitId: String, @Body card: PostCard): Observable<UserFeed>

    /**
     * Removes the card from the user of the session, whose id this is.
     */
    @POST("cards/remove/{circuitId}/{userId}")
    fun removeCard(
        @Path("circuitId") circuitId: String,
        @Path("userId") userId: Int,
        @Body cardInfo: CardInfo
    ): Observable<ApiResultRemoveCard>

    /**
     * Retrieves the credit and validity of a card of the user of the session.
     */
    @POST("cards/check/{circuitId}")
    fun checkCard(@Path("circuitId") circuitId: String, @Body cardInfo: CardInfo): Observable<ApiResultCardInfo>

    /**
     * Records the booked order, known by its id, for the user of the session.
     */
    @POST("orders/add/{circuitId}")
    fun addOrder(@Path("circuitId") circuitId: String, @Body request: TicketRequest): Observable<OrderSingleFeed>
}
