package com.bratadex.model.interfaces;

/**
 * One line of a booking's price breakdown; prices in cents.
 */
public interface ITicketLine {
    String getItemCode();

    int getIndividualPrice();

    int getTotalLinePrice();

    int getQuantity();

    String getItemDescription();
}
