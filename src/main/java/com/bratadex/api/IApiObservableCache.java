/*
 * Declares the cinema reads as RxJava 1 observables, most of them as a pair: one overload without
 * eraseCache and one with it. When an answer is kept through ObservableCache.process, it is keyed
 * by its ApiRequestParams, whose equals compares every field, so two requests that differ only in
 * page or date keep separate answers.
 */
package com.bratadex.api;

import com.bratadex.model.ApiRequestParams;
import com.bratadex.model.IFeedMedia;
import com.bratadex.model.IFeedTheater;
import com.bratadex.model.interfaces.IApiResult;
import com.bratadex.model.interfaces.IApiResultEventList;
import com.bratadex.model.interfaces.IApiResultOrderTicket;
import com.bratadex.model.interfaces.IApiResultShowtimeAvailableDates;
import com.bratadex.model.interfaces.IApiResultTheaterShowtimeList;
import com.bratadex.model.interfaces.IFeedMovie;
import com.bratadex.model.interfaces.ILiteTheater;
import com.bratadex.model.interfaces.IMovie;
import com.bratadex.model.interfaces.INetwork;
import com.bratadex.model.interfaces.IShowtime;
import com.bratadex.model.interfaces.ITheater;

import java.util.List;

import rx.Observable;

/**
 * The cinema API calls whose answers are kept per request. The overloads without eraseCache reuse
 * a kept answer; eraseCache = true asks the server again.
 */
public interface IApiObservableCache {
    Observable<? extends IApiResultEventList> getEvents(ApiRequestParams params);

    Observable<? extends IApiResultEventList> getEvents(ApiRequestParams params, boolean eraseCache);

    Observable<? extends IApiResultEventList> getUpfrontEvents(ApiRequestParams params);

    Observable<? extends IApiResultEventList> getUpfrontEvents(ApiRequestParams params, boolean eraseCache);

    Observable<? extends IApiResultEventList> getSpecialOffers(ApiRequestParams params);

    Observable<? extends IApiResultEventList> getSpecialOffers(ApiRequestParams params, boolean eraseCache);

    Observable<? extends IApiResultTheaterShowtimeList> getCleanComingSoonList(ApiRequestParams params);

    Observable<? extends IApiResultTheaterShowtimeList> getCleanComingSoonList(ApiRequestParams params, boolean eraseCache);

    Observable<? extends IApiResultShowtimeAvailableDates> showtimeAvailableDates(ApiRequestParams params);

    Observable<? extends IApiResultShowtimeAvailableDates> showtimeAvailableDates(ApiRequestParams params, boolean eraseCache);

    Observable<? extends IApiResultShowtimeAvailableDates> showtimeAvailableDatesForMovie(ApiRequestParams params);

    Observable<? extends IApiResultShowtimeAvailableDates> showtimeAvailableDatesForMovie(ApiRequestParams params, boolean eraseCache);

    /**
     * Has no eraseCache overload, and takes a url plus the showtime and theater objects instead of
     * ApiRequestParams.
     */
    Observable<? extends IApiResultOrderTicket> getTicket(String url, IShowtime showtime, ILiteTheater theater);

    Observable<? extends INetwork> localities(ApiRequestParams params);

    Observable<? extends INetwork> localities(ApiRequestParams params, boolean eraseCache);

    Observable<? extends IApiResultTheaterShowtimeList> getShowtimeList(ApiRequestParams params);

    Observable<? extends IApiResultTheaterShowtimeList> getShowtimeList(ApiRequestParams params, boolean eraseCache);

    /**
     * originalMovies is not part of ApiRequestParams, so a key built from the params alone does
     * not tell apart two calls with different originalMovies.
     */
    Observable<? extends IApiResultTheaterShowtimeList> getMostWantedMoviesList(ApiRequestParams params, List<IMovie> originalMovies);

    Observable<? extends IApiResultTheaterShowtimeList> getMostWantedMoviesList(ApiRequestParams params, List<IMovie> originalMovies, boolean eraseCache);

    /**
     * As with the list above, originalMovie plays no part in ApiRequestParams equality.
     */
    Observable<? extends IMovie> getFusionnedMovie(ApiRequestParams params, IMovie originalMovie);

    Observable<? extends IMovie> getFusionnedMovie(ApiRequestParams params, IMovie originalMovie, boolean eraseCache);

    /**
     * Returns the answer wrapper itself, an IApiResult that is also an IApiError, so isError can
     * be checked before getFeed is read.
     */
    Observable<? extends IApiResult<IFeedMovie>> getSingleMovie(ApiRequestParams params);

    Observable<? extends IApiResult<IFeedMovie>> getSingleMovie(ApiRequestParams params, boolean eraseCache);

    Observable<? extends IFeedMedia> getMedia(ApiRequestParams params);

    Observable<? extends IFeedMedia> getMedia(ApiRequestParams params, boolean eraseCache);

    /**
     * Takes a url and a title instead of ApiRequestParams, and has no eraseCache overload.
     */
    Observable<? extends IFeedMedia> getMediaFromUrl(String url, String title);

    /**
     * The two getTheater overloads differ in more than eraseCache: this one takes an ITheater and
     * no flag, while the next takes only the params and the flag.
     */
    Observable<? extends IFeedTheater> getTheater(ApiRequestParams params, ITheater theater);

    Observable<? extends IFeedTheater> getTheater(ApiRequestParams params, boolean eraseCache);
}
