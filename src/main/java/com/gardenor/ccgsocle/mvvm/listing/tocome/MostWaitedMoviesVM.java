/*
 * Holds a wrapper of most-waited movies for one listing item and exposes its movie list to data
 * binding, whose adapter pushes the list into a horizontal listing container view.
 */
package com.gardenor.ccgsocle.mvvm.listing.tocome;

import androidx.databinding.BindingAdapter;

import com.bratadex.model.interfaces.IMovie;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel;
import com.gardenor.ccgsocle.views.listing.tocome.MostWaitedHorizontalListingContainerView;
import com.gardenor.local_sdk.model.MostWaitedMoviesWrapperParcelable;
import com.gardenor.util.collection.IterUtil;

import java.util.List;

public class MostWaitedMoviesVM extends BaseViewModel {

    public static final int LAYOUT_ID = R.layout.item_most_waited_movies;

    private MostWaitedMoviesWrapperParcelable mMostWaitedMoviesWrapper;

    public MostWaitedMoviesVM(MostWaitedMoviesWrapperParcelable mostWaitedMoviesWrapper) {
        this.mMostWaitedMoviesWrapper = mostWaitedMoviesWrapper;
    }

    public List<IMovie> getMostWaitedMovies() {
        return mMostWaitedMoviesWrapper.getMostWaitedMovies();
    }

    @BindingAdapter("mostWaitedMovies")
    public static void setMostWaitedMovies(MostWaitedHorizontalListingContainerView view, List<IMovie> movies) {
        if (!IterUtil.isEmpty(movies) && view != null) {
            // If the view already holds an equal list, the call ends without an update, so
            // rebinding the same data does not refresh the container. A null view, or a list that
            // IterUtil.isEmpty reports empty, also leaves the view unchanged.
            if (movies.equals(view.getData())) {
                return;
            }
            view.update(movies);
        }
    }
}
