package com.bratadex.model.interfaces;

import android.os.Parcelable;

import java.util.Date;
import java.util.List;

/**
 * One showtime: the time shown, its start, its booking page and its amenities.
 */
public interface IShowtime extends Parcelable {
    String getCode();

    String getLabel();

    /**
     * @return the start as the theater's clock shows it, read in the device's time zone
     */
    Date getShowTimeDate();

    /**
     * @return the start instant
     */
    Date getShowtimeDateInGMT();

    String getReservationUrl();

    List<IAmenity> getAmenities();
}
