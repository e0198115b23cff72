package com.bratadex.model;

import com.bratadex.model.interfaces.IUser;

/**
 * The answer to a card removal.
 */
public interface IApiResultRemoveCard {
    /**
     * The user, with the cards left.
     */
    IUser getUser();
}
