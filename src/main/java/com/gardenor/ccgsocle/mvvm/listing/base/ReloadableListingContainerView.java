/*
 * Base listing view that binds each cell to a view model through data binding and tracks a page
 * counter and a pending-request flag. requestPage delegates to the abstract request; onPageLoaded
 * clears the flag and passes a copy of the list to the parent on the recycler's message queue. The
 * inner adapter inflates a binding for the cell layout chosen by subclasses and wraps it in a
 * BindingViewHolder. On bind it runs the subclass hook, sets the view model and the lifecycle
 * owner, then flushes. Pagination stays off unless a subclass overrides isPageable.
 */
package com.gardenor.ccgsocle.mvvm.listing.base;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bratadex.model.interfaces.IFeed;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.base.BindingViewHolder;
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel;
import com.gardenor.ccgsocle.views.listing.base.ListingContainerView;
import com.gardenor.core.recycler.adapters.EasyAdapter;
import com.gardenor.core.recycler.models.DataContainer;
import com.gardenor.core.recycler.views.EasyRecyclerContainerView;

import java.util.ArrayList;
import java.util.List;

public abstract class ReloadableListingContainerView extends ListingContainerView {

    private IFeed mLatestFeed;
    private LifecycleOwner lifecycleOwner;

    public ReloadableListingContainerView(Context context) {
        super(context);
        setLifecycleOwner(context);
    }

    public ReloadableListingContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLifecycleOwner(context);
    }

    public ReloadableListingContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLifecycleOwner(context);
    }

    /**
     * A Context is kept only if it is a LifecycleOwner; otherwise lifecycleOwner stays null and
     * bindings are given no owner.
     */
    public void setLifecycleOwner(Context context) {
        if (context instanceof LifecycleOwner) {
            lifecycleOwner = (LifecycleOwner) context;
        }
    }

    protected boolean isRequestPending = false;
    protected int mCurrentPage = 0;

    protected abstract void request(boolean isFromSwipeToRefresh);

    @Override
    public boolean isPageable() {
        return false;
    }

    @Override
    public void requestPage(boolean isFromSwipeToRefresh) {
        request(isFromSwipeToRefresh);
        isRequestPending = true;
    }

    public void reloadCurrentPage() {
        // Steps the counter back one, never below zero, before re-requesting. A request that
        // advances through incrementCurrentPage therefore fetches the same page again: 3 becomes 2
        // and back to 3, and 0 stays 0.
        mCurrentPage = Math.max(0, mCurrentPage - 1);
        requestPage(false);
    }

    @Override
    public void onPageLoaded(final List movieList) {
        isRequestPending = false;
        // Posting defers the parent's update to the recycler's message queue; the list is copied
        // first, so later changes by the caller do not alter what the adapter receives.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                ReloadableListingContainerView.super.onPageLoaded(movieList == null ? null : new ArrayList(movieList));
            }
        });
    }

    protected void resetPage() {
        mCurrentPage = 0;
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public int incrementCurrentPage() {
        return ++mCurrentPage;
    }

    @Override
    public boolean hasNextPage() {
        // With a feed, more pages exist while page times count is below the total: page 2, count
        // 20 and total 45 give 40 < 45, true, but page 3 gives 60, false. With no feed yet, more
        // pages are assumed. Here it returns false, because isPageable returns false unless
        // overridden.
        return isPageable() && (mLatestFeed == null || mLatestFeed.getPage() * mLatestFeed.getCount() < mLatestFeed.getTotalResults());
    }

    public void setLatestFeed(IFeed feed) {
        this.mLatestFeed = feed;
    }

    @Override
    protected boolean hasSwipeToRefresh() {
        return false;
    }

    @Override
    protected EasyAdapter<?> createAdapter() {
        return new BaseRecyclerAdapter<>();
    }

    /**
     * One default view type for every cell; subclasses override to mix types.
     */
    protected int getAdapterCellViewType(DataContainer data, int position) {
        return R.id.easy_default_cell_view_type;
    }

    @LayoutRes
    protected abstract int getCellLayoutId(int viewType);

    protected void onBindViewHolder(BindingViewHolder holder, DataContainer data, int position, int cellViewType) {
    }

    protected abstract BaseViewModel getViewModel(BindingViewHolder holder, DataContainer item, int cellViewType);


    /**
     * Adapter that forwards EasyAdapter callbacks to the enclosing view's hooks for view types,
     * layouts and view models.
     */
    private class BaseRecyclerAdapter<U extends Parcelable> extends EasyRecyclerContainerView<U>.AbstractAdapter<BindingViewHolder> {
        @Override
        protected int getDataViewType(DataContainer data, int position) {
            return getAdapterCellViewType(data, position);
        }

        @NonNull
        @Override
        protected View onCreateCellView(ViewGroup parent, int cellViewType) {
            // Inflating through DataBindingUtil attaches a binding to the root view, which
            // onCreateViewHolder(View, ...) later finds with getBinding.
            return inflate(parent, getCellLayoutId(cellViewType)).getRoot();
        }

        public ViewDataBinding inflate(ViewGroup parent, @LayoutRes int res) {
            return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), res, parent, false);
        }

        @Override
        public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return super.onCreateViewHolder(parent, viewType);
        }

        @NonNull
        @Override
        protected BindingViewHolder onCreateViewHolder(View view, ViewGroup parent, int viewType) {
            ViewDataBinding binding = DataBindingUtil.getBinding(view);
            // Layouts without data binding give null here, which yields a holder with no binding.
            if (binding == null) {
                return new BindingViewHolder(view);
            } else {
                return new BindingViewHolder(binding);
            }
        }

        @Override
        protected void onBindData(BindingViewHolder holder, DataContainer data, int position, int cellViewType) {
            onBindViewHolder(holder, data, position, cellViewType);
            // The subclass hook runs first; the view model is then chosen by the holder's own view
            // type and set. The lifecycle owner lets LiveData expressions in the layout update.
            holder.setViewModel(getViewModel(holder, data, holder.getItemViewType()));
            if (lifecycleOwner != null) {
                holder.getBinding().setLifecycleOwner(lifecycleOwner);
            }
            // Final flush so the lifecycle owner and any values set by the hook apply before the
            // row is drawn.
            holder.getBinding().executePendingBindings();
        }

        protected void onBindViewHolder(BindingViewHolder holder, DataContainer data, int position, int cellViewType) {
            ReloadableListingContainerView.this.onBindViewHolder(holder, data, position, cellViewType);
        }

        @Override
        protected int getErrorLayoutId() {
            return 0;
        }

        @Override
        protected void onBindData(BindingViewHolder bindingViewHolder, U u, int position, int cellViewType) {
        }
    }
}
