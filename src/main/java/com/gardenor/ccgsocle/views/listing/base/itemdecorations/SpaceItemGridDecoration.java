package com.gardenor.ccgsocle.views.listing.base.itemdecorations;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the cells of a grid evenly: the same spacing between columns, between rows and around
 * the grid.
 */
public class SpaceItemGridDecoration extends RecyclerView.ItemDecoration {

    private final int mSpacing;
    private final int mColumnCount;

    public SpaceItemGridDecoration(int spacing, int columnCount) {
        mSpacing = spacing;
        mColumnCount = columnCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % mColumnCount;
        // each column takes its share of the spacings around and between the columns
        outRect.left = mSpacing - column * mSpacing / mColumnCount;
        outRect.right = (column + 1) * mSpacing / mColumnCount;
        outRect.top = position < mColumnCount ? mSpacing : 0;
        outRect.bottom = mSpacing;
    }
}
