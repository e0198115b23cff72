package com.bratadex.model.interfaces;

/**
 * An API answer: its feed, or the error it reports.
 */
public interface IApiResult<T extends IFeed> extends IApiError {
    T getFeed();

    T getSpecificWrapper();
}
