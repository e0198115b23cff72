/*
 * Formats the release line of the movie details. It chooses one of three strings, in this order:
 * released on a date, opening today, or opening on a later date.
 */
package com.gardenor.ccgsocle.mvvm.viewmodels.movie.details;

import android.content.Context;
import android.text.Spanned;

import com.bratadex.model.interfaces.IMovie;
import com.bratadex.utils.DateUtilsKt;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.utils.ResourceUtil;
import com.gardenor.local_sdk.utils.ModelDateUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class MovieDetailsVM extends BaseMovieDetailsVM {

    public MovieDetailsVM(IMovie movie, boolean hasCasting, boolean hasPreviewWarning) {
        super(movie, hasCasting, hasPreviewWarning);
    }

    @Override
    public Spanned getReleaseText(Context context) {
        // Null is returned when there is no movie or no release date.
        if (mMovie != null && mMovie.getReleaseDate() != null) {
            Date releaseDate = mMovie.getReleaseDate();
            // Today is the current calendar after keepOnlyDateNotTime, and it is compared further
            // down by exact milliseconds.
            Calendar today = DateUtilsKt.keepOnlyDateNotTime(new GregorianCalendar());
            String formattedReleaseDate = ModelDateUtil.INSTANCE.getReleaseDateDisplayFormat().format(releaseDate);
            // Already released
            if (mMovie.isMovieAlreadyReleased()) {
                return ResourceUtil.getSpannedFromHtml(getString(context,
                    R.string.movie_details_released_on,
                    ResourceUtil.getColorForHtml(context, R.color.textColorLabel),
                    formattedReleaseDate));
            }
            // Today
            if (today.getTimeInMillis() == releaseDate.getTime()) {
                return ResourceUtil.getSpannedFromHtml(getString(context,
                    R.string.movie_details_opens_on,
                    ResourceUtil.getColorForHtml(context, R.color.textColorLabel),
                    getString(context, R.string.today)));
            }
            // Release date not already passed, not today
            return ResourceUtil.getSpannedFromHtml(getString(context,
                R.string.movie_details_opens_on,
                ResourceUtil.getColorForHtml(context, R.color.textColorLabel),
                formattedReleaseDate));
        }

        return null;
    }


}
