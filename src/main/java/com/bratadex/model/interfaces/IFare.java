package com.bratadex.model.interfaces;

/**
 * A price a theater charges.
 */
public interface IFare {
}
