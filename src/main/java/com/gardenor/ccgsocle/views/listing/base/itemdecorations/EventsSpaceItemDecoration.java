package com.gardenor.ccgsocle.views.listing.base.itemdecorations;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces a vertical list of cards: a side space left and right, and a vertical space above the
 * first card and below each card.
 */
public class EventsSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int mVerticalSpace;
    private final int mSideSpace;

    public EventsSpaceItemDecoration(int verticalSpace, int sideSpace) {
        mVerticalSpace = verticalSpace;
        mSideSpace = sideSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int top = parent.getChildAdapterPosition(view) == 0 ? mVerticalSpace : 0;
        outRect.set(mSideSpace, top, mSideSpace, mVerticalSpace);
    }
}
