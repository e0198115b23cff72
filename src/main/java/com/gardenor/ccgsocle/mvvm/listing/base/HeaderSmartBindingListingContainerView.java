/*
 * Listing whose leading positions hold fixed items and whose remaining positions hold variable
 * data, split at getVariableDataStartPosition. A reset removes only items from that index on, so
 * the leading items survive a reload.
 */
package com.gardenor.ccgsocle.mvvm.listing.base;

import android.content.Context;
import android.util.AttributeSet;

import com.gardenor.ccgsocle.delegates.LoaderDelegate;
import com.gardenor.util.collection.IterUtil;

import java.util.List;

public abstract class HeaderSmartBindingListingContainerView extends SmartBindingListingContainerView {

    public HeaderSmartBindingListingContainerView(Context context) {
        super(context);
    }

    public HeaderSmartBindingListingContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderSmartBindingListingContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract int getVariableDataStartPosition();

    @Override
    protected void resetView() {
        if (IterUtil.isEmpty(mData)) {
            return;
        }
        // With a start position of 2 and five items, indices 2 to 4 are removed; with two items
        // nothing is removed. Unlike the parent version, the page counter is not reset here.
        if (getVariableDataStartPosition() < mData.size()) {
            removeDataFrom(getVariableDataStartPosition());
        }
    }

    protected List getVariableData() {
        // subList is a view backed by mData, so changes through it show in mData; the start
        // position must not exceed mData.size().
        return mData.subList(getVariableDataStartPosition(), mData.size());
    }

    @Override
    protected LoaderDelegate initDelegate() {
        return new LoaderDelegate(mErrorView, mRecyclerView, mBaseLoadingProgressBar) {
            @Override
            public void showOnlyContentView() {
                super.showOnlyContentView();
            }
        };
    }

}
