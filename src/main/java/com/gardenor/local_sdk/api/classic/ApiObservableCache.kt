/*
 * Serves the SDK's event, movie, showtime, cinema, ticket and media requests as RxJava
 * observables, most of them stored per request in a CacheCache of their own. Each data getter has
 * a short overload that passes eraseCache as false. The long form hands process its cache, the
 * request params, that flag and an ObservableMaker whose createObservable builds the remote WmpApi
 * call, wrapped by commonObservable and mapped into the SDK's result types. showtimeAvailableDates
 * is built on getShowtimeList and so reads through the showtime cache. getTicket, getMediaFromUrl,
 * getUpfrontEvents and getSpecialOffers do not go through process or any cache.
 */
package com.gardenor.local_sdk.api.classic

import android.net.Uri
import android.util.Log

import com.bratadex.api.IApiObservableCache
import com.bratadex.api.ObservableCache
import com.bratadex.model.ApiRequestParams
import com.bratadex.model.IFeedMedia
import com.bratadex.model.IFeedTheater
import com.bratadex.model.interfaces.IApiResult
import com.bratadex.model.interfaces.IApiResultEventList
import com.bratadex.model.interfaces.IApiResultOrderTicket
import com.bratadex.model.interfaces.IApiResultShowtimeAvailableDates
import com.bratadex.model.interfaces.IApiResultTheaterShowtimeList
import com.bratadex.model.interfaces.IFeedMovie
import com.bratadex.model.interfaces.IFeedTheaterShowtimeList
import com.bratadex.model.interfaces.ILiteTheater
import com.bratadex.model.interfaces.IMovie
import com.bratadex.model.interfaces.INetwork
import com.bratadex.model.interfaces.IShowtime
import com.bratadex.model.interfaces.ITheater
import com.bratadex.rx.CacheCache
import com.gardenor.local_sdk.api.apimodel.TicketRequest
import com.gardenor.local_sdk.api.base.SdkApi
import com.gardenor.local_sdk.model.`object`.ApiResultAvailableDates
import com.gardenor.local_sdk.model.`object`.ApiResultEventList
import com.gardenor.local_sdk.model.`object`.ApiResultMovie
import com.gardenor.local_sdk.model.`object`.ApiResultMovieList
import com.gardenor.local_sdk.model.`object`.ApiResultOrderTicket
import com.gardenor.local_sdk.model.`object`.EventListFeed
import com.gardenor.local_sdk.model.`object`.Media
import com.gardenor.local_sdk.model.`object`.MediaFeed
import com.gardenor.local_sdk.model.`object`.Movie
import com.gardenor.local_sdk.model.`object`.Rendition
import com.gardenor.local_sdk.model.`object`.Theater
import com.gardenor.local_sdk.model.`object`.TheatreFeed
import com.gardenor.local_sdk.model.`object`.WmpDate
import com.gardenor.local_sdk.model.`object`.WmpDateFeed
import com.gardenor.local_sdk.model.`object`.WmpNetwork

import rx.Observable

@Suppress("unused", "UNUSED_PARAMETER")
object ApiObservableCache : ObservableCache(), IApiObservableCache {

    /**
     * Log tag for the date-conversion timing in showtimeAvailableDates.
     */
    const val TAG = "ApiObservableCache"

    /**
     * One cache per getter, so equal request params asked of different getters never meet. The
     * coming-soon, showtime and most-wanted lists share a result type but stay apart.
     */
    private val comingSoonListObservableCache = CacheCache<ApiResultMovieList>()
    private val availableDatesListObservableCache = CacheCache<ApiResultAvailableDates>()
    private val availableDatesForMovieListObservableCache = CacheCache<ApiResultAvailableDates>()
    private val sitesObservableCache = CacheCache<WmpNetwork>()
    /**
     * Also filled when showtimeAvailableDates asks for the showtime list, since it goes through
     * getShowtimeList.
     */
    private val showtimeListObservableCache = CacheCache<ApiResultMovieList>()
    /**
     * Both this cache and movieFeedObservableCache hold answers of getMovieAtTheatre, one as the
     * bare Movie and one wrapped as ApiResultMovie, so the same params can be fetched once for
     * each.
     */
    private val movieObservableCache = CacheCache<Movie>()
    private val movieFeedObservableCache = CacheCache<ApiResultMovie>()
    private val theaterObservableCache = CacheCache<TheatreFeed>()
    private val eventListObservableCache = CacheCache<ApiResultEventList>()
    private val mostWantedListObservableCache = CacheCache<ApiResultMovieList>()
    private val mediaObservableCache = CacheCache<MediaFeed>()

    /**
     * Short form: keeps any cached answer for these params.
     */
    @Synchronized
    override fun getEvents(requestParams: ApiRequestParams): Observable<out IApiResultEventList> {
        return getEvents(requestParams, false)
    }

    @Synchronized
    override fun getEvents(requestParams: ApiRequestParams, eraseCache: Boolean): Observable<out IApiResultEventList> {
        // process gets the events cache, the params and the flag; the maker below supplies the
        // call to build when an observable is needed.
        return process(
            eventListObservableCache,
            requestParams,
            eraseCache,
            object : ObservableMaker<ApiResultEventList> {
                override fun createObservable(): Observable<ApiResultEventList> {
                    // Events are asked by circuit, theater, limit, page and the upfront and news
                    // flags of the params, and each answer is wrapped as ApiResultEventList.
                    return commonObservable(
                        WmpApi.WMP_MOVIE_API_CALLS.getEvents(
                            SdkApi.circuitId,
                            requestParams.theaterCode,
                            requestParams.limit,
                            requestParams.page,
                            requestParams.upfrontEvent,
                            requestParams.news
                        ).map { ApiResultEventList(it) }
                    )
                }
            }
        )
    }

    @Synchronized
    override fun getUpfrontEvents(ccgApiRequestParams: ApiRequestParams): Observable<out IApiResultEventList> {
        return getUpfrontEvents(ccgApiRequestParams, false)
    }

    @Synchronized
    override fun getUpfrontEvents(ccgApiRequestParams: ApiRequestParams, eraseCache: Boolean): Observable<out IApiResultEventList> {
        // No network call and no cache: it emits one result holding an empty EventListFeed,
        // whatever the params or eraseCache.
        return Observable.just(ApiResultEventList(EventListFeed()))
    }

    @Synchronized
    override fun getSpecialOffers(ccgApiRequestParams: ApiRequestParams): Observable<out IApiResultEventList> {
        return getSpecialOffers(ccgApiRequestParams, false)
    }

    @Synchronized
    override fun getSpecialOffers(ccgApiRequestParams: ApiRequestParams, eraseCache: Boolean): Observable<out IApiResultEventList> {
        // Emits no item, only completion, so a subscriber's onNext never runs; params and
        // eraseCache play no part.
        return Observable.empty()
    }

    @Synchronized
    override fun getCleanComingSoonList(ccgApiRequestParams: ApiRequestParams): Observable<out IApiResultTheaterShowtimeList> {
        return getCleanComingSoonList(ccgApiRequestParams, false)
    }

    @Synchronized
    override fun getCleanComingSoonList(
        apiRequestParams: ApiRequestParams,
        eraseCache: Boolean
    ): Observable<out IApiResultTheaterShowtimeList> {
        // Only the theater code of the params reaches the call, with no date, so the whole list
        // for the cinema is fetched.
        val cinemaId = apiRequestParams.theaterCode
        return process(
            comingSoonListObservableCache,
            apiRequestParams,
            eraseCache,
            object : ObservableMaker<ApiResultMovieList?> {


                override fun createObservable(): Observable<ApiResultMovieList?> {
                    return commonObservable(
                        WmpApi.WMP_MOVIE_API_CALLS.getAllMoviesForCinema(SdkApi.circuitId, cinemaId)
                            .map { movieFeed ->
                                movieFeed.filterForUpcomingMovies()
                                // Filtering runs before sorting, so only the upcoming movies are
                                // ordered. The return values of both calls are not used, and the
                                // movieFeed passed on is the same object both calls were made on.
                                movieFeed.sortMoviesForComingSoon()
                                ApiResultMovieList(movieFeed)
                            }
                    )
                }

            })
    }


    @Synchronized
    override fun showtimeAvailableDates(ccgApiRequestParams: ApiRequestParams): Observable<out IApiResultShowtimeAvailableDates> {
        return showtimeAvailableDates(ccgApiRequestParams, false)
    }

    @Synchronized
    override fun showtimeAvailableDates(
        requestParams: ApiRequestParams,
        eraseCache: Boolean
    ): Observable<out IApiResultShowtimeAvailableDates> {
        return process(
            availableDatesListObservableCache,
            requestParams,
            eraseCache,
            object : ObservableMaker<ApiResultAvailableDates?> {
                override fun createObservable(): Observable<ApiResultAvailableDates?> {
                    // Captured when the observable is built, so the logged duration also covers
                    // the wait for the showtime list.
                    val time = System.currentTimeMillis()
                    // The showtime list is always asked with eraseCache false, so even a forced
                    // refresh of the dates reuses a cached showtime list for the same params. Java
                    // monitors are reentrant, so the nested synchronized call does not block the
                    // thread that holds the lock.
                    return commonObservable(
                        getShowtimeList(requestParams, false)
                            .flatMap { result ->
                                val theaterShowtimeList: IFeedTheaterShowtimeList = result.feed
                                val list = arrayListOf<WmpDate>()
                                // Each movie in the feed must be the SDK's own Movie, as
                                // getAvailableDates is reached through the cast.
                                theaterShowtimeList.movies.forEach { movie ->
                                    list.addAll((movie as Movie).getAvailableDates())
                                }
                                // Repeated dates are merged by WmpDate equality and the rest
                                // ordered by date: movies with dates d2, d1 and d1, d3 give d2,
                                // d1, d1, d3, then d1, d2, d3.
                                val profile = list.toSet().sortedBy { it.date }.toList()

                                Log.d(TAG, "date conversion duration ${System.currentTimeMillis() - time}")

                                Observable.just(ApiResultAvailableDates(WmpDateFeed(profile)))
                            }
                    )
                }

            }
        )
    }

    @Synchronized
    override fun showtimeAvailableDatesForMovie(apiRequestParams: ApiRequestParams): Observable<out IApiResultShowtimeAvailableDates> {
        return showtimeAvailableDatesForMovie(apiRequestParams, false)
    }

    @Synchronized
    override fun showtimeAvailableDatesForMovie(
        apiRequestParams: ApiRequestParams,
        eraseCache: Boolean
    ): Observable<out IApiResultShowtimeAvailableDates> {
        return process(
            availableDatesForMovieListObservableCache,
            apiRequestParams,
            eraseCache,
            object : ObservableMaker<ApiResultAvailableDates?> {
                override fun createObservable(): Observable<ApiResultAvailableDates?> {
                    // The movie id of the params is sent as its string form, next to the circuit
                    // and theater code.
                    return commonObservable(
                        WmpApi.WMP_MOVIE_API_CALLS.getMovieAtTheatre(
                            SdkApi.circuitId,
                            apiRequestParams.theaterCode,
                            apiRequestParams.movieId.toString()
                        )
                            .flatMap {
                                // A missing feed gives an empty date list rather than an error.
                                Observable.just(
                                    ApiResultAvailableDates(
                                        WmpDateFeed(
                                            it.feed?.getAvailableDates() ?: arrayListOf()
                                        )
                                    )
                                )
                            }
                    )
                }

            }
        )
    }

    @Synchronized
    override fun getTicket(url: String, showtime: IShowtime?, theatre: ILiteTheater?): Observable<out IApiResultOrderTicket> {
        // Nothing here is cached, and the showtime and theatre arguments are not used.
        val uri = Uri.parse(url);
        // The order id sent to the ticketing API is the url's last path segment, without the
        // query string.
        val orderId = uri.lastPathSegment.orEmpty()
        // The ticketing service is reached at the url's host over https with a root path, whatever
        // scheme and path the url had. A url with no path gives an empty order id.
        val ticketApiCalls =
            WmpApi.getTicketingApiCalls("https://" + uri.authority + "/")
        return ticketApiCalls.getTickets(TicketRequest(orderId = orderId)).map {
            // initFields is run on the booking order before the result is emitted to the
            // subscriber.
            ApiResultOrderTicket(it).apply { feed.bookingOrder.initFields() }
        }

    }

    @Synchronized
    override fun localities(requestParams: ApiRequestParams): Observable<out INetwork> {
        return localities(requestParams, false)
    }

    @Synchronized
    override fun localities(requestParams: ApiRequestParams, eraseCache: Boolean): Observable<out INetwork> {
        return process(
            sitesObservableCache,
            requestParams,
            eraseCache,
            object : ObservableMaker<WmpNetwork?> {
                // Only the circuit id reaches the call, so the cinemas listed do not depend on the
                // params. The answer's feed is cast to a list of Theater and wrapped as
                // WmpNetwork.
                override fun createObservable(): Observable<WmpNetwork?> {
                    return commonObservable(
                        WmpApi.WMP_MOVIE_API_CALLS
                            .getCinemas(circuitId = SdkApi.circuitId)
                            .flatMap { Observable.just(WmpNetwork(it?.feed as List<Theater>)) }
                    )
                }

            }
        )
    }

    @Synchronized
    override fun getShowtimeList(requestParams: ApiRequestParams): Observable<out IApiResultTheaterShowtimeList> {
        return getShowtimeList(requestParams, false)
    }

    @Synchronized
    override fun getShowtimeList(
        requestParams: ApiRequestParams,
        eraseCache: Boolean
    ): Observable<out IApiResultTheaterShowtimeList> {
        return process(
            showtimeListObservableCache,
            requestParams,
            eraseCache,
            object : ObservableMaker<ApiResultMovieList?> {
                override fun createObservable(): Observable<ApiResultMovieList?> {
                    // Unlike the coming-soon list, this call passes the params' date as the start
                    // date.
                    return commonObservable(
                        WmpApi.WMP_MOVIE_API_CALLS.getAllMoviesForCinema(
                            circuitId = SdkApi.circuitId,
                            cinemaId = requestParams.theaterCode,
                            startDate = requestParams.date
                        ).map { movieFeed ->
                            movieFeed.sortMoviesForOnDisplay()
                            //We create the schedules of each movie
                            movieFeed.feed.forEach { it.createSchedules() }
                            // Each movie's schedules are created after sorting and before
                            // wrapping; showtimeAvailableDates later reads its dates from these
                            // same movies.
                            ApiResultMovieList(movieFeed)
                        }
                    )
                }
            }
        )
    }

    override fun getMostWantedMoviesList(
        requestParams: ApiRequestParams?,
        originalMovies: List<IMovie>?
    ): Observable<out IApiResultTheaterShowtimeList> {
        return getMostWantedMoviesList(requestParams, originalMovies, false)
    }

    override fun getMostWantedMoviesList(
        requestParams: ApiRequestParams?,
        originalMovies: List<IMovie>?,
        eraseCache: Boolean
    ): Observable<out IApiResultTheaterShowtimeList> {
        // The answer is kept by request params alone: for one cinema the movies asked are the
        // coming-soon list, itself kept by the same params.
        return process(
            mostWantedListObservableCache,
            requestParams,
            eraseCache,
            object : ObservableMaker<ApiResultMovieList?> {
                // The movies are sent as their ids joined by commas, so ids 12 and 40 go as
                // "12,40"; a null list sends an empty string, as does a null params for the
                // theater code.
                override fun createObservable(): Observable<ApiResultMovieList?> {
                    return commonObservable(
                        WmpApi.WMP_MOVIE_API_CALLS.getMostWantedMovies(
                            SdkApi.circuitId,
                            requestParams?.theaterCode ?: "",
                            originalMovies.orEmpty().joinToString(",") { it.id }
                        ).map { ApiResultMovieList(it) }
                    )
                }
            }
        )
    }

    override fun getFusionnedMovie(
        requestParams: ApiRequestParams,
        originalMovie: IMovie?
    ): Observable<out IMovie> {
        return getFusionnedMovie(requestParams, originalMovie, false)
    }

    override fun getFusionnedMovie(
        requestParams: ApiRequestParams,
        originalMovie: IMovie?,
        eraseCache: Boolean
    ): Observable<out IMovie> {
        return process(
            movieObservableCache,
            requestParams,
            eraseCache,
            object : ObservableMaker<Movie> {
                override fun createObservable(): Observable<Movie> {
                    // Here commonObservable wraps the raw call and the map to the movie feed comes
                    // after it, so the bare Movie is what is cached.
                    return commonObservable(WmpApi.WMP_MOVIE_API_CALLS.getMovieAtTheatre(SdkApi.circuitId, requestParams.getTheaterCode(), requestParams.movieCode)).map { it.feed }
                }

            }
        )
    }

    override fun getSingleMovie(apiRequestParams: ApiRequestParams): Observable<out IApiResult<IFeedMovie>> {
        return getSingleMovie(apiRequestParams, false)
    }

    override fun getSingleMovie(apiRequestParams: ApiRequestParams, eraseCache: Boolean): Observable<out IApiResult<IFeedMovie>> {
        return process(
            movieFeedObservableCache,
            apiRequestParams,
            eraseCache,
            object : ObservableMaker<ApiResultMovie> {
                override fun createObservable(): Observable<ApiResultMovie> {
                    // Same call and params as getFusionnedMovie, kept as the whole ApiResultMovie
                    // in its own cache.
                    return commonObservable(WmpApi.WMP_MOVIE_API_CALLS.getMovieAtTheatre(SdkApi.circuitId, apiRequestParams.getTheaterCode(), apiRequestParams.movieCode)).map { ApiResultMovie(it) }
                }
            }
        )
    }

    override fun getMedia(requestParams: ApiRequestParams?): Observable<out IFeedMedia> {
        return getMedia(requestParams, false)
    }

    override fun getMedia(requestParams: ApiRequestParams?, eraseCache: Boolean): Observable<out IFeedMedia> {
        // A null params sends an empty string as the media code.
        return process(
            mediaObservableCache,
            requestParams,
            eraseCache,
            object : ObservableMaker<MediaFeed> {
                override fun createObservable(): Observable<MediaFeed> {
                    // The media code comes as the movie code; the API answers the media itself,
                    // which is wrapped as getMediaFromUrl wraps its own.
                    return commonObservable(
                        WmpApi.WMP_MOVIE_API_CALLS.getMedia(SdkApi.circuitId, requestParams?.movieCode ?: "")
                            .map { MediaFeed(it) }
                    )
                }
            }
        )
    }

    override fun getMediaFromUrl(url: String, title: String): Observable<out IFeedMedia> {
        // No network call: the url becomes the one rendition, with id 0, of a media with id 0 and
        // the given title.
        val renditions = arrayListOf<Rendition>()
        renditions += Rendition(0L, url)
        val media = Media(
            0L,
            title,
            null,
            renditions
        )
        return Observable.just(MediaFeed(media))
    }

    /**
     * The theatre argument is not used; the lookup goes by the params alone.
     */
    override fun getTheater(requestParams: ApiRequestParams?, theatre: ITheater): Observable<out IFeedTheater> {
        return getTheater(requestParams, false)
    }

    override fun getTheater(requestParams: ApiRequestParams?, eraseCache: Boolean): Observable<out IFeedTheater> {
        return process(
            theaterObservableCache,
            requestParams,
            eraseCache,
            object : ObservableMaker<TheatreFeed> {
                override fun createObservable(): Observable<TheatreFeed> {
                    // Only the theater code of the params is sent, or an empty string when params
                    // is null; the API answer is returned unmapped as the TheatreFeed.
                    return commonObservable(WmpApi.WMP_MOVIE_API_CALLS.getCinema(SdkApi.circuitId, requestParams?.theaterCode ?: ""))
                }

            }
        )
    }

    /**
     * Unchecked exception with a fixed message and no cause; no method of this object throws it.
     */
    class DummyException : RuntimeException("Fake Exception cause no Api implementation available")
}
