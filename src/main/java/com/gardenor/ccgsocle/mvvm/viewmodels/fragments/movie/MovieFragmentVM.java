/*
 * Movie page view model that passes all of its setup to the base and only decides whether the
 * AlloCiné link shows.
 */
package com.gardenor.ccgsocle.mvvm.viewmodels.fragments.movie;

import android.content.Context;
import android.view.View;

import com.bratadex.model.interfaces.IMovie;

/**
 * Movie page: the AlloCiné link shows when the movie has one.
 */
public class MovieFragmentVM extends BaseMovieFragmentVM {

    public MovieFragmentVM(Context context, IMovie movie, OnDayTabSelectedListener onDayTabSelectedListener,
                           OnAlertButtonClickListener onAlertButtonClickListener) {
        super(context, movie, onDayTabSelectedListener, onAlertButtonClickListener);
    }

    @Override
    public int getACLinkVisibility() {
        // A null movie hides the link, just as a movie without an AlloCiné deeplink does.
        return mMovie != null && mMovie.getAllocineDeeplink() != null ? View.VISIBLE : View.GONE;
    }
}
