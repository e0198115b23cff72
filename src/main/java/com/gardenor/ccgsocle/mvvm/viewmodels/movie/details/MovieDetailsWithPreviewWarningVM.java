/*
 * Details model with the preview warning enabled and the casting line disabled.
 */
package com.gardenor.ccgsocle.mvvm.viewmodels.movie.details;

import android.view.View;

import com.bratadex.model.interfaces.IMovie;
import com.gardenor.local_sdk.model.object.Movie;

public class MovieDetailsWithPreviewWarningVM extends MovieDetailsVM {

    public MovieDetailsWithPreviewWarningVM(IMovie movie) {
        super(movie, false, true);
    }

    /**
     * The hasPreviewWarning flag is not checked here.
     */
    @Override
    public int getMoviePreviewWarningVisibility() {
        return (mMovie instanceof Movie && mMovie.getSchedules() != null) ? (mMovie.hasPreviewSession() ?
            View.VISIBLE : View.GONE) : View.GONE;
    }
}
