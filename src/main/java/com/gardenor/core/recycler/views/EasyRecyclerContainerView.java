package com.gardenor.core.recycler.views;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gardenor.core.R;
import com.gardenor.core.recycler.adapters.EasyAdapter;
import com.gardenor.core.recycler.models.DataContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged list. The constructor inflates {@link #getLayoutId()} (which holds an
 * {@link EasyRecyclerView} {@code easy_list} and may hold a progress bar {@code easy_progress_bar})
 * and sets up the list with {@link #createLayoutManager()}, {@link #createItemDecoration()} and
 * {@link #createAdapter()}. When the view is attached with no data yet, it asks for the first
 * page through {@link #requestPage(boolean)}, showing the progress bar meanwhile. Each answer
 * comes back through {@link #onPageLoaded(List)}: a list is appended to the data, null tells that
 * the request failed. While {@link #hasNextPage()} holds, the list ends with a loading cell, whose
 * showing asks for the next page; a failed page ends it with an error cell that asks again when
 * clicked.
 *
 * @param <T> the type of the items; Parcelable items are kept in the saved state
 */
public abstract class EasyRecyclerContainerView<T> extends FrameLayout {

    private static final String STATE_SUPER = "easy_super_state";
    private static final String STATE_DATA = "easy_data";

    protected EasyRecyclerView mRecyclerView;
    /**
     * The items, null until the first page is loaded.
     */
    protected List<T> mData;

    private final View mProgressBar;
    private final EasyAdapter<?> mAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private boolean mRequesting;
    private boolean mRefreshing;
    private boolean mFailed;

    public EasyRecyclerContainerView(Context context) {
        this(context, null);
    }

    public EasyRecyclerContainerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyRecyclerContainerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        mRecyclerView = findViewById(R.id.easy_list);
        mProgressBar = findViewById(R.id.easy_progress_bar);
        mRecyclerView.setLayoutManager(createLayoutManager());
        RecyclerView.ItemDecoration itemDecoration = createItemDecoration();
        if (itemDecoration != null) {
            mRecyclerView.addItemDecoration(itemDecoration);
        }
        mAdapter = createAdapter();
        mRecyclerView.setAdapter(mAdapter);
        if (hasSwipeToRefresh()) {
            wrapInSwipeToRefresh();
        }
    }

    private void wrapInSwipeToRefresh() {
        ViewGroup parent = (ViewGroup) mRecyclerView.getParent();
        int index = parent.indexOfChild(mRecyclerView);
        ViewGroup.LayoutParams params = mRecyclerView.getLayoutParams();
        parent.removeView(mRecyclerView);
        mSwipeRefreshLayout = new SwipeRefreshLayout(getContext());
        mSwipeRefreshLayout.addView(mRecyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(mSwipeRefreshLayout, index, params);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mRequesting) {
                    // the pending page's answer cannot be told apart from the refresh's answer
                    mSwipeRefreshLayout.setRefreshing(false);
                    return;
                }
                mRefreshing = true;
                request(true);
            }
        });
    }

    @LayoutRes
    protected int getLayoutId() {
        return R.layout.easy_view_recycler_container;
    }

    /**
     * @return a grid of {@link #getNbColumns()} columns when there are several, else a vertical list
     */
    protected RecyclerView.LayoutManager createLayoutManager() {
        int columns = getNbColumns();
        return columns > 1 ? new GridLayoutManager(getContext(), columns) : new LinearLayoutManager(getContext());
    }

    @Nullable
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    public int getNbColumns() {
        return 1;
    }

    protected abstract EasyAdapter<?> createAdapter();

    /**
     * @return the class of the items, whose class loader reads them back from the saved state
     */
    protected abstract Class<?> getInnerDataClass();

    /**
     * Asks for a page; the answer goes to {@link #onPageLoaded(List)}.
     *
     * @param reset true to load the data again from its start (swipe to refresh)
     */
    public abstract void requestPage(boolean reset);

    public boolean isPageable() {
        return false;
    }

    public boolean hasNextPage() {
        return false;
    }

    /**
     * @return true to wrap the list in a SwipeRefreshLayout that loads the data again
     */
    protected boolean hasSwipeToRefresh() {
        return false;
    }

    protected boolean shouldSaveData() {
        return true;
    }

    /**
     * @param data the page's items, appended to the data (they replace it after a swipe to
     *             refresh), or null when the request failed
     */
    public void onPageLoaded(List<T> data) {
        mRequesting = false;
        mFailed = data == null;
        if (mProgressBar != null) {
            mProgressBar.setVisibility(GONE);
        }
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (data != null) {
            if (mData == null || mRefreshing) {
                mData = new ArrayList<>(data);
            } else {
                mData.addAll(data);
            }
        }
        mRefreshing = false;
        updateCells();
    }

    public void switchData(List<T> data) {
        mData = new ArrayList<>(data);
        updateCells();
    }

    public void removeData(T item) {
        if (mData != null && mData.remove(item)) {
            updateCells();
        }
    }

    /**
     * Removes the items from position {@code start} to the end.
     */
    protected void removeDataFrom(int start) {
        mData.subList(start, mData.size()).clear();
        updateCells();
    }

    @Nullable
    public List<T> getData() {
        return mData;
    }

    public EasyRecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public EasyAdapter<?> getAdapter() {
        return mAdapter;
    }

    /**
     * Called by the adapter when the loading cell is bound: asks for the next page, once.
     */
    public void onLoadingCellShown() {
        if (!mRequesting) {
            mRequesting = true;
            // not from within the list's layout pass, which the answer would change
            post(new Runnable() {
                @Override
                public void run() {
                    requestPage(false);
                }
            });
        }
    }

    /**
     * Called by the adapter when the error cell is clicked: asks for the failed page again.
     */
    public void onErrorCellClicked() {
        request(false);
    }

    private void request(boolean reset) {
        mRequesting = true;
        mFailed = false;
        if (mData == null && mProgressBar != null) {
            mProgressBar.setVisibility(VISIBLE);
        }
        updateCells();
        requestPage(reset);
    }

    private void updateCells() {
        mAdapter.setCells(mData, mData != null && !mFailed && isPageable() && hasNextPage(), mFailed);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mData == null && !mRequesting && !mFailed) {
            request(false);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        onDestroy();
    }

    /**
     * Called when the view leaves its window: pending requests are to be dropped.
     */
    public void onDestroy() {
        mRequesting = false;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable(STATE_SUPER, super.onSaveInstanceState());
        if (shouldSaveData() && mData != null) {
            ArrayList<Parcelable> data = new ArrayList<>();
            for (T item : mData) {
                if (item instanceof Parcelable) {
                    data.add((Parcelable) item);
                }
            }
            if (data.size() == mData.size()) {
                state.putParcelableArrayList(STATE_DATA, data);
            }
        }
        onSaveInstanceState(state);
        return state;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onRestoreInstanceState(Parcelable state) {
        Bundle bundle = (Bundle) state;
        Class<?> innerDataClass = getInnerDataClass();
        bundle.setClassLoader(innerDataClass != null ? innerDataClass.getClassLoader() : getContext().getClassLoader());
        super.onRestoreInstanceState(bundle.getParcelable(STATE_SUPER));
        ArrayList<Parcelable> data = bundle.getParcelableArrayList(STATE_DATA);
        if (data != null) {
            mData = (List<T>) (List<?>) data;
            updateCells();
        }
        onRestoreInstanceState(bundle);
    }

    /**
     * Adds this view's own values to its saved state.
     */
    protected void onSaveInstanceState(Bundle outState) {
    }

    protected void onRestoreInstanceState(Bundle savedState) {
    }

    /**
     * An adapter of this view's items.
     *
     * @param <VH> the view holder of the cells
     */
    public abstract class AbstractAdapter<VH extends RecyclerView.ViewHolder> extends EasyAdapter<VH> {

        public AbstractAdapter() {
            super(EasyRecyclerContainerView.this.getContext(), EasyRecyclerContainerView.this);
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void onBindData(VH holder, DataContainer data, int viewType, int position) {
            onBindData(holder, (T) data.getData(), position, viewType);
        }

        protected abstract void onBindData(VH holder, T data, int position, int viewType);
    }
}
