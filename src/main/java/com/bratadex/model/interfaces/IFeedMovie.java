/*
 * The feed of getSingleMovie, which carries one movie.
 */
package com.bratadex.model.interfaces;

public interface IFeedMovie extends IFeed {
    IMovie getMovie();
}
