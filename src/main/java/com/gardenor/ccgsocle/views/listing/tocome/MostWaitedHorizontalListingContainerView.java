/*
 * Shows a horizontal row of vertical movie cells from a list handed in through update, which
 * passes a copy of that list to switchData. Nothing is fetched: request only loads an empty page,
 * so the row stays empty until update is called.
 */
package com.gardenor.ccgsocle.views.listing.tocome;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratadex.model.interfaces.IMovie;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.base.BindingViewHolder;
import com.gardenor.ccgsocle.mvvm.listing.base.ReloadableListingContainerView;
import com.gardenor.ccgsocle.mvvm.listing.movie.VerticalMovieVM;
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel;
import com.gardenor.core.recycler.models.DataContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of movie posters, given through {@link #update(List)}.
 */
public class MostWaitedHorizontalListingContainerView extends ReloadableListingContainerView {

    public MostWaitedHorizontalListingContainerView(Context context) {
        super(context);
    }

    public MostWaitedHorizontalListingContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MostWaitedHorizontalListingContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void update(List<IMovie> movies) {
        // IMovie is a Parcelable, so the movies are copied as they are into the element type that
        // switchData takes.
        switchData(new ArrayList<Parcelable>(movies));
    }

    /**
     * The movies are given, not asked: with none yet, the row is empty.
     */
    @Override
    protected void request(boolean isFromSwipeToRefresh) {
        onPageLoaded(new ArrayList<Parcelable>());
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Cells run from left to right, not reversed.
        return new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
    }

    @Override
    protected Class<?> getInnerDataClass() {
        return null;
    }

    @Override
    protected int getCellLayoutId(int viewType) {
        // There is one cell layout, whatever the view type.
        return R.layout.item_vertical_movie;
    }

    @Override
    protected BaseViewModel getViewModel(BindingViewHolder holder, DataContainer item, int cellViewType) {
        // Each item is cast to IMovie, since update puts only movies in the row.
        return new VerticalMovieVM((IMovie) item.getData());
    }
}
