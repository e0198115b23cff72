package com.bratadex.model.interfaces;

/**
 * The payload of an API answer, and how much of the results it holds.
 */
public interface IFeed {
    int getCount();

    int getPage();

    int getTotalResults();
}
