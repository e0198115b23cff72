/*
 * Its week start is set from a string and read back as a Date or a string. Filters are checked one
 * at a time through isFilterCompliant or as a list through isFiltersCompliant.
 */
package com.bratadex.model.interfaces;

import android.os.Parcelable;

import java.util.Date;
import java.util.List;

/**
 * The showtimes of a movie on one day, in one version.
 */
public interface ISchedule extends Parcelable {
    ILiteTheater getTheater();

    String getVersion();

    boolean isOriginalVersion();

    boolean isFrenchVersion();

    void setWeekStartDate(String weekStartDate);

    Date getWeekStartDate();

    String getWeekStartDateStr();

    List<? extends IShowtime> getShowtimeByDates();

    boolean isIn3D();

    boolean hasHandicapAccess();

    boolean hasDolby();

    boolean hasIce();

    boolean hasImax();

    Date getFirstShowtimeDate();

    boolean isFiltersCompliant(List<IFilter> filters);

    boolean isFilterCompliant(IFilter filter);
}
