/*
 * Shows a movie page reached in one of two ways: with a movie object in hand (openMe, which can
 * animate the poster into place) or with only a ccgMovieId, an acMovieCode and a date. onCreate
 * reads all four values from the intent, and getContentFragment uses them to pick the fragment. It
 * builds the fragment from the movie when one was passed. Otherwise it builds it from the ids and
 * sets the date as the fragment's ARG_DATE argument. The toolbar title is the movie's title only
 * in the first case and is null in the id case.
 */
package com.gardenor.ccgsocle.activities.movie;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bratadex.model.interfaces.IMovie;
import com.gardenor.ccgsocle.activities.base.BaseToolbarActivity;
import com.gardenor.ccgsocle.fragments.movie.MovieFragment;
import com.gardenor.ccgsocle.utils.BundleManager;
import com.gardenor.ccgsocle.utils.animations.TransitionCollection;
import com.gardenor.core.coordinator.models.EasyToolbarParams;
import com.gardenor.core.transition.helpers.EasyTransitionHelper;
import com.gardenor.util.context.ContextUtil;

/**
 * The movie page, for a movie at hand or for its ids (from a link, with the day to show).
 */
public class MovieActivity extends BaseToolbarActivity {

    /**
     * Null when the screen was opened by ids. getContentFragment and createToolbarParams both
     * branch on this.
     */
    @Nullable
    private IMovie mMovie;
    private String mCcgMovieId;
    private String mAcMovieCode;
    private String mDate;

    /**
     * With a poster, the poster moves from the list to the movie page.
     */
    public static void openMe(Context context, IMovie movie, @Nullable ImageView poster) {
        Intent intent = new Intent(context, MovieActivity.class);
        new BundleManager().attachMovie(movie).into(intent);
        Activity activity = ContextUtil.scanForActivity(context);
        // The shared-element transition needs both the Activity behind the context
        // (scanForActivity may find none) and a poster view. Without either one, the page opens
        // with a plain startActivity and no animation.
        if (activity != null && poster != null) {
            EasyTransitionHelper.getBuilder(activity)
                    .registerTransition(poster, TransitionCollection.POSTER)
                    .startActivity(activity, intent);
        } else {
            context.startActivity(intent);
        }
    }

    public static void openMeWithIdsAndDate(Context context, String ccgMovieId, String acMovieCode, String date) {
        context.startActivity(getOpenIntentWithIds(context, ccgMovieId, acMovieCode, date));
    }

    /**
     * @param date the day whose showtimes to show first, or null for the first one
     */
    public static Intent getOpenIntentWithIds(Context context, String ccgMovieId, String acMovieCode, String date) {
        Intent intent = new Intent(context, MovieActivity.class);
        // The date goes in BundleManager's default string slot, which onCreate reads back with
        // extractString. The fragment later receives it under its own ARG_DATE key.
        new BundleManager().attachCCGMovieId(ccgMovieId).attachACMovieCode(acMovieCode).attachString(date).into(intent);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, which asks for the content fragment.
        BundleManager bm = new BundleManager().from(this);
        mMovie = bm.extractMovie();
        mCcgMovieId = bm.extractCCGMovieId();
        mAcMovieCode = bm.extractACMovieCode();
        mDate = bm.extractString();
        super.onCreate(savedInstanceState);

        activateHomeAsUp();
    }

    @Override
    public Fragment getContentFragment() {
        if (mMovie != null) {
            return MovieFragment.getInstance(mMovie);
        }
        MovieFragment fragment = MovieFragment.getInstance(mCcgMovieId, mAcMovieCode, null);
        new BundleManager().attachString(MovieFragment.ARG_DATE, mDate).into(fragment);
        return fragment;
    }

    @Override
    public EasyToolbarParams createToolbarParams() {
        EasyToolbarParams params = new EasyToolbarParams();
        params.title = mMovie != null ? mMovie.getTitle() : null;
        params.isCollapsing = false;
        return params;
    }
}
