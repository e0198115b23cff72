/*
 * Wraps the list of days that have showtimes so the whole list can be passed as one Parcelable.
 */
package com.bratadex.model.interfaces;

import android.os.Parcelable;

import java.util.List;

public interface IShowtimeAvailableDatesWrapper extends Parcelable {
    List<IShowtimeAvailableDate> getAvailableDates();
}
