package com.bratadex.model;

/**
 * The answer to a card removal.
 */
public interface IApiResultRemoveCard {
}
