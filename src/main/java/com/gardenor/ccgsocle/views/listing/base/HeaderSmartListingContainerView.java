package com.gardenor.ccgsocle.views.listing.base;

import android.content.Context;
import android.util.AttributeSet;

import com.gardenor.util.collection.IterUtil;

import java.util.List;

/**
 * Listing whose first items form a header that survives resets; only items from
 * getVariableDataStartPosition onwards are treated as page data.
 */
public abstract class HeaderSmartListingContainerView extends SmartListingContainerView {

    public HeaderSmartListingContainerView(Context context) {
        super(context);
    }

    public HeaderSmartListingContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderSmartListingContainerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * @return The new position for the first populated item : 0 usually + number of items in header.
     */
    public abstract int getVariableDataStartPosition();

    @Override
    protected void resetView() {
        // Paging is rewound whatever is removed, so the next load starts from page 0.
        resetPage();
        // Nothing to remove when the list is empty or holds only header items, e.g. start 2 with
        // size 2.
        if(IterUtil.isEmpty(mData) || getVariableDataStartPosition() >= mData.size()){
            return;
        }

        removeDataFrom(getVariableDataStartPosition());
    }

    protected List getVariableData(){
        // subList is a view backed by mData, so changes to it write through; a start beyond the
        // size throws.
        return mData.subList(getVariableDataStartPosition(), mData.size());
    }
}
