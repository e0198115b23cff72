package com.bratadex.model.interfaces;

import android.os.Parcelable;

import java.util.Date;

/**
 * A showtime picked for express booking, with its movie and schedule.
 */
public interface IExpressShowtime extends Parcelable {
    IMovie getMovie();

    String getVersion();

    boolean isIn3D();

    Date getStartDate();

    Date getStartDateGMT();

    String getReservationUrl();

    ISchedule getSchedule();

    IShowtime getShowtime();
}
