package com.bratadex.model;

/**
 * The trailer of a movie.
 */
public interface ITrailer {
}
