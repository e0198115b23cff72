package com.bratadex.model.interfaces;

import java.util.Date;

/**
 * What the server tells of a card (balance, validity); handed back to it when the card is checked.
 */
public interface ICardInfo {
    /**
     * The credit left on the card, in the currency of the prices.
     */
    float getCredit();

    /**
     * The last day the card is valid.
     */
    Date getValidityDate();
}
