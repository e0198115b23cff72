/*
 * Declares what a booking's ticket displays: its price, title and poster, its reservation and
 * getCommandeId references, the bar code with its legend, and the ticket as JSON and as HTML.
 */
package com.bratadex.model.interfaces;

import android.os.Parcelable;

import java.util.List;

/**
 * What the ticket of a booking shows.
 */
public interface ITicket extends Parcelable {
    float getPrice();

    String getTitle();

    String getPoster();

    String getReservationNumber();

    String getCommandeId();

    String getBarCode();

    String getBarCodeLegend();

    String getTicketAsJson();

    String getHtmlContent();

    List<Object> getLogos();

    int getGlassesCount();
}
