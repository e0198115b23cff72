/*
 * Supplies the text and visibility values shared by the movie details screens, with each value
 * read from one IMovie. Every getter first checks mMovie against null, so a missing movie gives
 * null text and GONE visibility. Two flags chosen by subclasses through the constructor control
 * whether casting and the preview warning may appear. The release text is left for subclasses to
 * format.
 */
package com.gardenor.ccgsocle.mvvm.viewmodels.movie.details;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.bratadex.model.interfaces.IMovie;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel;
import com.gardenor.ccgsocle.utils.ResourceUtil;
import com.gardenor.local_sdk.model.object.Movie;
import com.gardenor.util.string.StringUtil;

import java.util.Date;

public abstract class BaseMovieDetailsVM extends BaseViewModel {

    protected IMovie mMovie;

    /**
     * Whether the casting may be shown.
     */
    protected boolean hasCasting;
    /**
     * Whether the preview warning may be shown.
     */
    protected boolean hasPreviewWarning;

    public BaseMovieDetailsVM(IMovie movie, boolean hasCasting, boolean hasPreviewWarning) {
        mMovie = movie;
        this.hasCasting = hasCasting;
        this.hasPreviewWarning = hasPreviewWarning;
    }

    /**
     * Show the release date text only if it is set and is after 0 (1st January 1970).
     */
    public int getReleaseTextVisibility() {
        // The strict after(new Date(0)) check hides a release date set exactly at the epoch or
        // before it.
        return (mMovie != null && mMovie.getReleaseDate() != null && mMovie.getReleaseDate().after(new Date(0))) ? View.VISIBLE : View.GONE;
    }

    public abstract Spanned getReleaseText(Context context);

    /**
     * The label colour is passed into the formatted string for use in its HTML. The text is built
     * even when there are no directors; getDirectorsVisibility hides that case.
     */
    public Spanned getDirectorsText(Context context) {
        return mMovie == null ? null : ResourceUtil.getSpannedFromHtml(getString(context,
            R.string.movie_details_of,
            ResourceUtil.getColorForHtml(context, R.color.textColorLabel),
            mMovie.getDirectors()));
    }

    public int getDirectorsVisibility() {
        return (mMovie != null && !TextUtils.isEmpty(mMovie.getDirectors())) ? View.VISIBLE : View.GONE;
    }

    /**
     * Runtime and genre are joined through R.string.X_dash_X when both are present, with the genre
     * capitalized. When only one is present it is returned alone, and when neither is present the
     * result is null.
     */
    public String getMovieInfosText(Context context) {
        if (mMovie == null) {
            return null;
        }
        if (!TextUtils.isEmpty(mMovie.getFormattedRuntime()) && !TextUtils.isEmpty(mMovie.getMainGenre())) {
            // Runtime and genres are available
            return getString(context, R.string.X_dash_X, mMovie.getFormattedRuntime(), StringUtil.capitalize(mMovie.getMainGenre()));
        } else if (!TextUtils.isEmpty(mMovie.getFormattedRuntime())) {
            // Runtime only is available
            return mMovie.getFormattedRuntime();
        } else if (!TextUtils.isEmpty(mMovie.getMainGenre())) {
            // Genres only available
            return StringUtil.capitalize(mMovie.getMainGenre());
        }

        return null;
    }

    /**
     * This section is visible only when the runtime or the main genre is available.
     */
    public int getMovieInfosVisibility() {
        return (mMovie != null && (!TextUtils.isEmpty(mMovie.getFormattedRuntime()) || !TextUtils.isEmpty(mMovie.getMainGenre()))) ?
            View.VISIBLE : View.GONE;
    }

    public Spanned getMovieCastingText(Context context) {
        return mMovie == null ? null : ResourceUtil.getSpannedFromHtml(getString(context,
            R.string.movie_details_with,
            ResourceUtil.getColorForHtml(context, R.color.textColorLabel),
            mMovie.getCasting()));
    }

    /**
     * The hasCasting flag must be true, and the casting must be present.
     */
    public int getMovieCastingVisibility() {
        return (hasCasting && (mMovie != null && !TextUtils.isEmpty(mMovie.getCasting()))) ?
            View.VISIBLE : View.GONE;
    }

    /**
     * The warning needs the concrete Movie type, a non-null schedule list and the
     * hasPreviewWarning flag. Only then does hasPreviewSession decide, and every other case gives
     * GONE.
     */
    public int getMoviePreviewWarningVisibility() {
        return (mMovie instanceof Movie && mMovie.getSchedules() != null && hasPreviewWarning) ? (mMovie.hasPreviewSession() ?
            View.VISIBLE : View.GONE) : View.GONE;
    }
}
