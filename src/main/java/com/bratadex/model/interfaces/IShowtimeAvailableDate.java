package com.bratadex.model.interfaces;

import android.os.Parcelable;

import java.util.Date;

/**
 * A day that has showtimes.
 */
public interface IShowtimeAvailableDate extends Parcelable {
    /**
     * @return the date as the API takes it in a request
     */
    String getStartDateStr();

    Date getStartDate();
}
