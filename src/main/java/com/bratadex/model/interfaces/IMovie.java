/*
 * Besides its details, a movie exposes its schedules in views split by original or French version,
 * 3D and handicap access, each with its own has-check. The schedule list can be replaced through
 * setSchedules and narrowed by filterSchedules, while isFiltersCompliant tests a filter list and
 * returns a boolean.
 */
package com.bratadex.model.interfaces;

import android.net.Uri;
import android.os.Parcelable;

import com.bratadex.model.ITrailer;

import java.util.Date;
import java.util.List;

/**
 * A movie of a theater's program, with its schedules.
 */
public interface IMovie extends Parcelable {
    String getWarning();

    boolean isMovieValid();

    Date getReleaseDate();

    Date getFirstScheduleDate();

    Date getFirstWeekStartDate();

    String getDirectors();

    long getRuntimeInSec();

    String getId();

    void setId(String id);

    String getPosterUrl();

    boolean isMovieAlreadyReleased();

    boolean hasFrenchVersionSchedule();

    boolean has3DSchedule();

    List<ISchedule> get3DSchedules();

    String getTrailerUrl();

    String getCertificate();

    String getOriginalTitle();

    /**
     * Builds the express-booking showtime from a schedule and a showtime.
     */
    IExpressShowtime getExpressShowtime(ISchedule schedule, IShowtime showtime);

    String getTitle();

    String getCode();

    void setCode(String code);

    String getCasting();

    String getSynopsis();

    String getFormattedRuntime();

    boolean hasOriginalVersionSchedule();

    List<ISchedule> getOriginalVersionSchedules();

    List<ISchedule> getFrenchVersionSchedules();

    boolean hasHandicapAccessSchedule();

    List<ISchedule> getHandicapAccessSchedules();

    List<ISchedule> getSchedules();

    void setSchedules(List<ISchedule> schedules);

    /**
     * The JSON that LightMovie is read from, with its code, title and posterUrl keys.
     */
    String getLightMovieAsJson();

    IMovie getNewMovie(IMovie movie);

    IStatistics getStatistics();

    Uri getAllocineDeeplink();

    ITrailer getTrailer();

    boolean hasPreviewSession();

    boolean isFiltersCompliant(List<IFilter> filters);

    String getExhibitorComment();

    String getMainGenre();

    /**
     * Returns nothing, so its effect lands on this movie's schedules.
     */
    void filterSchedules(List<IFilter> filters);
}
