package com.bratadex.model.interfaces;

/**
 * Audience figures of a movie.
 */
public interface IStatistics {
}
