package com.bratadex.model.interfaces;

import android.os.Parcelable;

import java.util.Date;
import java.util.List;

/**
 * The showtime a booking is for.
 */
public interface IOrderShowtime extends Parcelable {
    String getId();

    long getLength();

    ILiteTheater getTheater();

    String getVersion();

    long getStartDate();

    Date getDate();

    IOrderMovie getOrderMovie();

    int getGlassesCount();

    String getChairs();

    List<String> getRatesToJustify();

    /**
     * @return the request code of the showtime's reminder, the same for one showtime each time
     */
    int getReminderRequestCode();
}
