/*
 * The answer to the showtime, coming soon and most wanted lists, whose feed holds the movies.
 */
package com.bratadex.model.interfaces;

public interface IApiResultTheaterShowtimeList extends IApiResult<IFeedTheaterShowtimeList> {
}
