/*
 * A booking the app keeps and synchs. It knows whether it belongs to an anonymous user and whether
 * it is cancelled, and getOrderAsJson gives it as JSON.
 */
package com.bratadex.model.interfaces;

import android.os.Parcelable;

import java.util.Date;
import java.util.List;

/**
 * A booking: its showtime, seats and ticket lines.
 */
public interface IOrder extends Parcelable {
    String getCCGId();

    int getSeatsCount();

    /**
     * Can change after the order exists, through setOfAnonymousUser.
     */
    boolean isOfAnonymousUser();

    void setOfAnonymousUser(boolean ofAnonymousUser);

    IOrderShowtime getOrderShowtime();

    long getStartDateLng();

    String getStartDateStr();

    String getHourStr();

    List<ITicketLine> getTicketLines();

    String getOrderAsJson();

    String getOrderCode();

    int getOrderIdHash();

    String getBarcodeUrl();

    float getBookingFee();

    String getCancellationUrl();

    boolean isCancelled();

    void setIsCancelled(boolean isCancelled);

    void deleteUrlCancellation();

    String getCancelUrl();

    String getKey();

    String getMovieId();

    String getShowtimeId();

    long getRuntime();

    String getDuration();

    /**
     * The date is offered as a Date, a long and a string.
     */
    Date getDate();

    long getDateLong();

    String getDateStr();

    String getChairs();

    String getVersion();

    List<String> getRatesToJustify();
}
