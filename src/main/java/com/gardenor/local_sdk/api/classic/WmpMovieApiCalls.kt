package com.gardenor.local_sdk.api.classic

import com.gardenor.local_sdk.model.`object`.EventListFeed
import com.gardenor.local_sdk.model.`object`.Media
import com.gardenor.local_sdk.model.`object`.MovieListFeed
import com.gardenor.local_sdk.model.`object`.MovieSingleFeed
import com.gardenor.local_sdk.model.`object`.NetworkFeed
import com.gardenor.local_sdk.model.`object`.TheatreFeed
import com.gardenor.local_sdk.model.`object`.WmpAttribute

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

/**
 * Encapsulates the various calls that can be made through the WMP Movie API
 */

interface WmpMovieApiCalls {
    /**
     * Retrieves a list of attributes from an API endpoint.
     */
    @GET("attributes/get/{circuitid}")
    fun getAttributes(
        @Path("circuitid") circuitId: String
    ): Observable<List<WmpAttribute>>

    /**
     * Retrieves movies playing at a given Cinema as defined from the API endpoint
     *
     * @param circuitId circuit ID that owns the theatre that has the movie
     * @param cinemaId The id of the theatre / cinema
     * @param startDate Start date & time of show time that's queried, example "2019-02-01T00:00:00"
     * @param expandAttributes whether to expand the attributes in the response
     * @param attributes comma separated list of attributes
     */
    @GET("Movies/GetFilmsByCinema/{circuitid}/{cinemaId}")
    fun getAllMoviesForCinema(
        @Path("circuitid") circuitId: String,
        @Path("cinemaId") cinemaId: String,
        @Query("startDate") startDate: String? = null,
        @Query("expandAttributes") expandAttributes: String? = null,
        @Query("attributes") attributes: String? = null,
        @Query("returnRedirectTicketingUrl") returnRedirectTicketingUrl: Boolean? = true
    ): Observable<MovieListFeed>

    /**
     * Retrieves list of cinemas from an API endpoint
     */
    @GET("cinemas/all/{circuitid}")
    fun getCinemas(
        @Path("circuitid") circuitId: String
    ): Observable<NetworkFeed>

    /**
     * Retrieves a single cinema from an API endpoint
     *
     * @param circuitId circuit ID that owns the theatre
     * @param theatreId The id of the theatre / cinema
     */
    @GET("cinemas/single/{circuitid}/{theatreId}")
    fun getCinema(
        @Path("circuitid") circuitId: String,
        @Path("theatreId") theatreId: String
    ): Observable<TheatreFeed>

    /**
     * Retrieves the data of a movie at a given cinema from an API endpoint
     *
     * @param circuitId circuit ID that owns the theatre that has the movie
     * @param cinemaId The id of the theatre / cinema
     * @param filmId The id of the movie
     * @param expandAttributes whether to expand the attributes in the response
     */
    @GET("Movies/{circuitId}/{cinemaId}/{filmId}")
    fun getMovieAtTheatre(
        @Path("circuitId") circuitId: String,
        @Path("cinemaId") cinemaId: String,
        @Path("filmId") filmId: String,
        @Query("expandAttributes") expandAttributes: Boolean = true
    ): Observable<MovieSingleFeed>

    /**
     * Retrieves a list of movies at a cinema that will play in the future
     *
     * @param circuitId circuit ID that owns the theatre that has the movie
     * @param cinemaId The id of the theatre / cinema
     * @param expandCinema whether to expand the cinema in the response
     * @param expandAttributes whether to expand the attributes in the response
     * @param attributes comma separated list of attributes
     */
    @GET("upcomingByCinema/{circuitId}/{cinemaId}?includesessions=true")
    fun getComingSoonFromDate(
        @Path("circuitId") circuitId: String,
        @Path("cinemaId") cinemaId: String,
        @Query("expandCinemas") expandCinema: Boolean = true,
        @Query("expandAttributes") expandAttributes: Boolean = true,
        @Query("attributes") attributes: String? = null
    ): Observable<MovieListFeed>

    /**
     * Retrieves a page of the events of a cinema from an API endpoint
     *
     * @param circuitId circuit ID that owns the theatre
     * @param cinemaId The id of the theatre / cinema
     * @param limit the number of events a page holds
     * @param page the page asked, from 1
     * @param upfrontEvent whether to ask for the events put forward
     * @param news whether to ask for the news
     */
    @GET("events/{circuitId}/{cinemaId}")
    fun getEvents(
        @Path("circuitId") circuitId: String,
        @Path("cinemaId") cinemaId: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("upfrontEvent") upfrontEvent: Boolean,
        @Query("news") news: Boolean
    ): Observable<EventListFeed>

    /**
     * Retrieves the most waited of the given movies at a cinema, most waited first
     *
     * @param circuitId circuit ID that owns the theatre
     * @param cinemaId The id of the theatre / cinema
     * @param filmIds comma separated list of the ids of the movies to rank
     */
    @GET("mostWanted/{circuitId}/{cinemaId}")
    fun getMostWantedMovies(
        @Path("circuitId") circuitId: String,
        @Path("cinemaId") cinemaId: String,
        @Query("filmIds") filmIds: String
    ): Observable<MovieListFeed>

    /**
     * Retrieves a media (a video) and its renditions from an API endpoint
     *
     * @param circuitId circuit ID that owns the media
     * @param mediaCode The code of the media
     */
    @GET("media/{circuitId}/{mediaCode}")
    fun getMedia(
        @Path("circuitId") circuitId: String,
        @Path("mediaCode") mediaCode: String
    ): Observable<Media>
}
