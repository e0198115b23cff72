/*
 * Details model with the casting line enabled and the preview warning disabled.
 */
package com.gardenor.ccgsocle.mvvm.viewmodels.movie.details;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.bratadex.model.interfaces.IMovie;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.utils.ResourceUtil;

public class MovieDetailsWithCastingVM extends MovieDetailsVM {

    public MovieDetailsWithCastingVM(IMovie movie) {
        super(movie, true, false);
    }

    @Override
    public Spanned getMovieCastingText(Context context) {
        return mMovie == null ? null : ResourceUtil.getSpannedFromHtml(getString(context,
            R.string.movie_details_with,
            ResourceUtil.getColorForHtml(context, R.color.textColorLabel),
            mMovie.getCasting()));
    }

    /**
     * The hasCasting flag is ignored here, so visibility depends only on the movie and its casting
     * text.
     */
    @Override
    public int getMovieCastingVisibility() {
        return (mMovie != null && !TextUtils.isEmpty(mMovie.getCasting())) ?
            View.VISIBLE : View.GONE;
    }

}
