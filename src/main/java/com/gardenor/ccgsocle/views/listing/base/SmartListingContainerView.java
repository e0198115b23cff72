package com.gardenor.ccgsocle.views.listing.base;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.utils.parcelables.EmptyParcelable;
import com.gardenor.ccgsocle.views.base.ErrorView;
import com.gardenor.ccgsocle.views.viewholders.ondisplay.EmptyViewHolder;
import com.gardenor.core.recycler.models.DataContainer;
import com.gardenor.util.collection.IterUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-column listing that turns an empty page into one empty-state cell and switches between
 * loading, error and content views.
 */
public abstract class SmartListingContainerView extends AutoReloadListingContainerView
        implements ErrorView.OnErrorButtonReloadClickedListener {

    /**
     * Negative so it cannot clash with the positive resource ids used as the other view types.
     */
    public static final int TYPE_EMPTY = -1;

    protected ProgressBar mBaseLoadingProgressBar;
    protected ErrorView mErrorView;


    public SmartListingContainerView(Context context) {
        super(context);
    }

    public SmartListingContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartListingContainerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * No-op here; subclasses override it to fetch data, and the error view's reload button depends
     * on that.
     */
    @Override
    protected void request(boolean isARefresh) {

    }

    @Override
    protected Class<?> getInnerDataClass() {
        return null;
    }

    @Override
    public int getNbColumns() {
        return 1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.vertical_listing;
    }

    @Override
    public void onPageLoaded(List<Parcelable> data) {
        // Cleaned before the parent copies it, so an empty or null page reaches the adapter as a
        // single empty marker item when nothing is shown yet, and adds nothing otherwise.
        super.onPageLoaded(IterUtil.isEmpty(data) && !IterUtil.isEmpty(mData)
                ? new ArrayList<Parcelable>() : createCleanList(data));
    }

    @Override
    protected void initRecycler() {
        super.initRecycler();

        // Runs from the ListingContainerView constructor, before this class's constructor body;
        // these ids must be in the layout or the listener call below throws.
        mErrorView = findViewById(R.id.recycler_error_view);
        mErrorView.setOnErrorButtonReloadClickedListener(this);
        mBaseLoadingProgressBar = findViewById(R.id.easy_progress_bar);
    }

    @Override
    public void onErrorButtonReloadClickedListener() {
        // Calls request directly as a refresh, so isRequestPending is not set by this path.
        request(true);
    }

    /**
     * Map the empty parcelable in data list to the correct type so that we can
     * create an adapter that will display the empty view instead of a normal view.
     */
    @Override
    protected int getAdapterCellViewType(DataContainer data, int position) {
        // The marker added by createCleanList gets its own type so it is drawn with the empty
        // layout.
        if (data.getData() instanceof EmptyParcelable) {
            return TYPE_EMPTY;
        }
        return super.getAdapterCellViewType(data, position);
    }

    @NonNull
    @Override
    protected View onAdapterCreateCellView(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the cell itself.
        int viewId = viewType == TYPE_EMPTY ? getAdapterEmptyViewId() : getAdapterCellViewLayoutId(viewType);
        return LayoutInflater.from(getContext()).inflate(viewId, parent, false);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder onAdapterCreateViewHolder(View cellView, ViewGroup parent, int viewType) {
        return viewType == TYPE_EMPTY ? new EmptyViewHolder(cellView) : getAdapterCellViewHolder(cellView, parent, viewType);
    }

    @LayoutRes
    protected abstract int getAdapterCellViewLayoutId(int viewType);

    protected abstract RecyclerView.ViewHolder getAdapterCellViewHolder(View cellView, ViewGroup parent, int viewType);

    @LayoutRes
    protected abstract int getAdapterEmptyViewId();

    /**
     * No-op here; subclasses override it to bind their own data.
     */
    @Override
    protected void onAdapterBindRealData(RecyclerView.ViewHolder holder, Parcelable data, int position) {

    }

    protected void resetView() {
        if (!IterUtil.isEmpty(mData)) {
            mData.clear();
        }
        // Also rewinds paging, so the next load starts from page 0.
        resetPage();
    }

    /**
     * Creates a cleaned mData. If the items list is empty, add a default parcelable item so that we can later create an
     * adapters that will display empty view.
     *
     * @param rawData : actual new items
     * @return the clean data to be modeled by the adapter
     */
    protected List<Parcelable> createCleanList(List<Parcelable> rawData) {
        // Always a new list holding at least one item: the raw items, or one EmptyParcelable when
        // there are none.
        List<Parcelable> cleanData = new ArrayList<>();
        if (IterUtil.isEmpty(rawData)) {
            cleanData.add(new EmptyParcelable());
        } else {
            cleanData.addAll(rawData);
        }
        return cleanData;
    }

    public void showOnlyErrorView() {
        hideLoadingView();
        hideContentView();
        showErrorView();
    }

    public void showOnlyContentView() {
        hideLoadingView();
        hideErrorView();
        showContentView();
    }

    /**
     * Unlike the other showOnly methods, the content stays visible, so existing items remain shown
     * alongside the progress bar.
     */
    public void showOnlyLoadingView() {
        showLoadingView();
        hideErrorView();
        showContentView();
    }

    public void showLoadingView() {
        mBaseLoadingProgressBar.setVisibility(View.VISIBLE);
    }

    public void hideLoadingView() {
        mBaseLoadingProgressBar.setVisibility(View.GONE);
    }

    public void showErrorView() {
        mErrorView.setVisibility(View.VISIBLE);
    }

    public void hideErrorView() {
        mErrorView.setVisibility(View.GONE);
    }

    public void showContentView() {
        getRecyclerView().setVisibility(View.VISIBLE);
    }

    public void hideContentView() {
        getRecyclerView().setVisibility(View.GONE);
    }
}
