/*
 * Adds three things to the reloadable listing: an empty-state cell, an ErrorView whose reload
 * button requests again, and a LoaderDelegate built from the error view, the recycler and the
 * progress bar. Each loaded page goes through createCleanList, which may append an EmptyParcelable
 * placeholder. Cells holding a placeholder get view type TYPE_EMPTY, the empty layout and an
 * EmptyVM. All other cells go to the subclass layout and view model hooks.
 */
package com.gardenor.ccgsocle.mvvm.listing.base;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.annotation.LayoutRes;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.delegates.ILoadable;
import com.gardenor.ccgsocle.delegates.LoaderDelegate;
import com.gardenor.ccgsocle.mvvm.base.BindingViewHolder;
import com.gardenor.ccgsocle.mvvm.listing.empty.EmptyVM;
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel;
import com.gardenor.ccgsocle.utils.parcelables.EmptyParcelable;
import com.gardenor.ccgsocle.views.base.ErrorView;
import com.gardenor.core.recycler.models.DataContainer;
import com.gardenor.local_sdk.model.FilteringWrapperParcelable;
import com.gardenor.local_sdk.model.container.ShowtimeAvailableDatesWrapper;
import com.gardenor.util.collection.IterUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class SmartBindingListingContainerView extends ReloadableListingContainerView implements ILoadable, ErrorView.OnErrorButtonReloadClickedListener {

    /**
     * Negative, so it cannot equal a resource id such as the default cell view type.
     */
    public static final int TYPE_EMPTY = -1;

    protected ProgressBar mBaseLoadingProgressBar;
    protected ErrorView mErrorView;
    protected LoaderDelegate mLoaderDelegate;

    public SmartBindingListingContainerView(Context context) {
        super(context);
    }

    public SmartBindingListingContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartBindingListingContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected Class<?> getInnerDataClass() {
        return null;
    }

    @Override
    public void onPageLoaded(List pageData) {
        // The page is cleaned here, then the parent copies it and posts it to the recycler.
        super.onPageLoaded(createCleanList(pageData));
    }

    @Override
    protected void initRecycler() {
        super.initRecycler();
        // These views are looked up after super.initRecycler; the delegate is built last because
        // it takes them and mRecyclerView.
        mErrorView = (ErrorView) findViewById(R.id.recycler_error_view);
        mErrorView.setOnErrorButtonReloadClickedListener(this);
        mBaseLoadingProgressBar = (ProgressBar) findViewById(R.id.easy_progress_bar);
        mLoaderDelegate = initDelegate();
    }

    protected LoaderDelegate initDelegate() {
        return new LoaderDelegate(mErrorView, mRecyclerView, mBaseLoadingProgressBar);
    }

    @Override
    protected void request(boolean isFromSwipeToRefresh) {
    }

    @Override
    public int getNbColumns() {
        return 1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.vertical_listing_binding;
    }

    @Override
    public void onErrorButtonReloadClickedListener() {
        // A reload from the error view calls request with true, the value used for
        // swipe-to-refresh.
        request(true);
    }

    @Override
    protected int getAdapterCellViewType(DataContainer data, int position) {
        // A placeholder item is recognised by its wrapped data type, which routes it to the empty
        // layout and view model.
        if (data.getData() instanceof EmptyParcelable) {
            return TYPE_EMPTY;
        }
        return super.getAdapterCellViewType(data, position);
    }

    @Override
    protected int getCellLayoutId(int viewType) {
        // The empty layout for the placeholder, else the subclass layout for that view type.
        return viewType == TYPE_EMPTY ? getAdapterEmptyViewId() : getAdapterCellViewLayoutId(viewType);
    }

    @LayoutRes
    protected abstract int getAdapterCellViewLayoutId(int viewType);

    @LayoutRes
    protected abstract int getAdapterEmptyViewId();

    @Override
    protected BaseViewModel getViewModel(BindingViewHolder holder, DataContainer item, int cellViewType) {
        if (cellViewType == TYPE_EMPTY) {
            return getEmptyViewModel();
        }
        return getRealViewModel(holder, item, cellViewType);
    }

    protected BaseViewModel getEmptyViewModel() {
        return new EmptyVM();
    }

    protected abstract BaseViewModel getRealViewModel(BindingViewHolder holder, DataContainer item, int cellViewType);

    /**
     * Clears every item and resets the page counter to 0; the header variant overrides this to
     * keep its leading items.
     */
    protected void resetView() {
        if (!IterUtil.isEmpty(mData)) {
            mData.clear();
        }
        resetPage();
    }

    /**
     * Works on a copy, so the caller's list is untouched. An empty page becomes [EmptyParcelable],
     * and a page holding only a FilteringWrapperParcelable gets an EmptyParcelable appended after
     * it. Any other page, such as two ordinary items, is returned as is. A
     * ShowtimeAvailableDatesWrapper anywhere in the page suppresses the placeholder.
     */
    protected List<Parcelable> createCleanList(List<Parcelable> pageData) {
        List<Parcelable> cleanMovies = new ArrayList<>();
        cleanMovies.addAll(pageData);
        boolean createEmptyElement = true;
        for (Parcelable data : cleanMovies) {
            if (data instanceof ShowtimeAvailableDatesWrapper) {
                createEmptyElement = false;
                break;
            }
        }
        if (createEmptyElement) {
            if (cleanMovies.size() > 0) {
                if (cleanMovies.size() == 1 && cleanMovies.get(0) instanceof FilteringWrapperParcelable) {
                    cleanMovies.add(new EmptyParcelable());
                }
            } else {
                cleanMovies.add(new EmptyParcelable());
            }
        }
        return cleanMovies;
    }

    @Override
    public LoaderDelegate getLoaderDelegate() {
        return mLoaderDelegate;
    }

}
