package com.gardenor.ccgsocle.views.listing.base;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bratadex.model.interfaces.IFeed;
import com.gardenor.ccgsocle.R;
import com.gardenor.core.recycler.adapters.EasyAdapter;
import com.gardenor.core.recycler.adapters.EasyDefaultAdapter;
import com.gardenor.core.recycler.models.DataContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * View automatically managing pagination and data listing. Call
 * {@link #requestPage(boolean)} to automatically let the view call the
 * {@link #request(boolean)} method that you can implement to execute your feed
 * request. Use {@link #onPageLoaded(List)} to display what you received
 * through the request. Pagination will automatically handle the display
 * of a list of {@link Parcelable} data using a recyclerView that you
 * will populate by implementing
 * {@link #onAdapterCreateCellView(ViewGroup, int)}, {@link #onAdapterCreateViewHolder(View, ViewGroup, int)} and
 * {@link #onAdapterBindRealData(RecyclerView.ViewHolder, Parcelable, int)}.
 */
public abstract class AutoReloadListingContainerView extends ListingContainerView {

    /**
     * Starts at 0 and only moves through incrementCurrentPage, reloadCurrentPage and resetPage.
     */
    private int currentPage = 0;

    protected boolean isRequestPending = false;
    private IFeed latestFeed;

    public AutoReloadListingContainerView(Context context) {
        super(context);
    }

    public AutoReloadListingContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoReloadListingContainerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Call this method to make the view call {@link #request(boolean)} and get a new page.
     *
     * @param reset : for refreshing data, set true. False otherwise.
     */
    @Override
    public void requestPage(boolean reset) {
        request(reset);
        isRequestPending = true;
    }

    /**
     * Call this method to make the request for the current page again instead of the next one.
     */
    public void reloadCurrentPage() {
        // Steps back one page so the next request fetches the same page again, e.g. 3 becomes 2;
        // at 0 it stays 0 rather than going negative.
        currentPage = Math.max(0,currentPage - 1);
        requestPage(false);
    }

    @Override
    public void onPageLoaded(List<Parcelable> data) {
        isRequestPending = false;
        // Copies the list so later changes to the caller's list do not alter the displayed data;
        // null is passed through as null.
        super.onPageLoaded(data == null ? null : new ArrayList<>(data));
    }

    /**
     * Allow to reset current page to 0
     */
    protected void resetPage() {
        currentPage = 0;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int incrementCurrentPage() {
        return ++currentPage;
    }

    @Override
    public boolean hasNextPage() {
        // The page after the latest feed exists while page times count is below the total, e.g.
        // page 2, count 20, total 50 gives 40 < 50 (true), and page 3 gives 60 (false). With no
        // feed yet, a pageable view assumes there is one.
        return isPageable() && (latestFeed == null ||
                latestFeed.getPage() * latestFeed.getCount() < latestFeed.getTotalResults());
    }

    public void setLatestFeed(IFeed feed) {
        latestFeed = feed;
    }

    @Override
    public boolean isPageable() {
        // Paging is off by default, which makes hasNextPage false; subclasses must override this
        // to paginate.
        return false;
    }

    @Override
    protected boolean hasSwipeToRefresh() {
        return false;
    }

    /**
     * Receives the reset flag from requestPage; true means the data is being refreshed rather than
     * extended.
     */
    protected abstract void request(boolean isARefresh);

    @Override
    protected EasyAdapter<?> createAdapter() {
        return new BaseRecyclerAdapter();
    }

    /**
     * @param data     : data at the position chosen for a viewType
     * @param position : position in the list
     * @return the view type of the view for this position in the list. Will be sent to
     * {@link #onAdapterCreateCellView(ViewGroup, int)} and {@link #onAdapterCreateViewHolder(View, ViewGroup, int)} to build
     * a view holder
     */
    protected int getAdapterCellViewType(DataContainer data, int position) {
        // Default type for every cell; subclasses override to give some data its own cell type.
        return R.id.easy_default_cell_view_type;
    }

    @NonNull
    protected abstract View onAdapterCreateCellView(ViewGroup parent, int viewType);

    @NonNull
    protected abstract RecyclerView.ViewHolder onAdapterCreateViewHolder(View cellView, ViewGroup parent, int viewType);

    /**
     * This method is populated by the extending view. It will be called when a binding is needed.
     * This is usually used to populate a view by giving it the right real data (the data currently mapped by the
     * viewholder is the requested type : either the {@code LOADING_TYPE} or {@code ERROR_TYPE} or finally your data type)
     *
     * @param holder   the viewholder to be bound
     * @param data     the data associated to this viewHolder
     * @param position the position of the viewholder in the recycler view
     */
    protected abstract void onAdapterBindRealData(RecyclerView.ViewHolder holder, Parcelable data, int position);

    /**
     * Adapter that forwards cell creation, view types and binding to the enclosing view's hooks,
     * so subclasses never extend the adapter directly.
     */
    private class BaseRecyclerAdapter extends EasyDefaultAdapter {

        public BaseRecyclerAdapter() {
            super(AutoReloadListingContainerView.this.getContext(), AutoReloadListingContainerView.this);
        }

        @Override
        protected void onBindData(RecyclerView.ViewHolder holder, DataContainer dataContainer, int orientation, int position) {
            // Every item's data must be Parcelable, or this cast throws ClassCastException.
            onAdapterBindRealData(holder, (Parcelable) dataContainer.getData(), position);
        }

        @Override
        @IdRes
        protected int getDataViewType(DataContainer data, int position) {
            return getAdapterCellViewType(data, position);
        }

        @NonNull
        @Override
        protected View onCreateCellView(ViewGroup parent, int viewType) {
            return AutoReloadListingContainerView.this.onAdapterCreateCellView(parent, viewType);
        }

        @NonNull
        @Override
        protected RecyclerView.ViewHolder onCreateViewHolder(View cellView, ViewGroup parent,
                                                   int viewType) {
            return AutoReloadListingContainerView.this.onAdapterCreateViewHolder(cellView, parent, viewType);
        }

        @Override
        protected int getErrorLayoutId() {
            return 0;
        }

        @Override
        protected void onBindData(RecyclerView.ViewHolder holder, Object data, int position, int viewType) {
            // Should not be called
        }
    }
}
