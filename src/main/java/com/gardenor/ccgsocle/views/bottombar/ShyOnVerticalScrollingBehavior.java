package com.gardenor.ccgsocle.views.bottombar;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

/**
 * Slides its view down out of sight while the content scrolls down, and back up when it scrolls
 * up (or when {@link #show(View)} is called).
 *
 * @param <V> the view it moves
 */
public class ShyOnVerticalScrollingBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    private static final int ANIMATION_DURATION = 200;

    private final int mViewHeight;
    private final int mDefaultOffset;
    private final boolean mScrollingEnabled;
    private final boolean mTablet;
    private boolean mHidden;

    /**
     * @param viewHeight       how far the view moves down to hide
     * @param defaultOffset    its translation while shown
     * @param scrollingEnabled false keeps the view in place
     * @param tablet           true keeps the view in place, as tablets show everything at once
     */
    public ShyOnVerticalScrollingBehavior(int viewHeight, int defaultOffset, boolean scrollingEnabled, boolean tablet) {
        mViewHeight = viewHeight;
        mDefaultOffset = defaultOffset;
        mScrollingEnabled = scrollingEnabled;
        mTablet = tablet;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child,
                                       @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        return mScrollingEnabled && !mTablet && (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child,
                                  @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        if (dy > 0) {
            hide(child);
        } else if (dy < 0) {
            show(child);
        }
    }

    public void show(View view) {
        if (mHidden) {
            mHidden = false;
            view.animate().translationY(mDefaultOffset).setDuration(ANIMATION_DURATION).start();
        }
    }

    public void hide(View view) {
        if (!mHidden) {
            mHidden = true;
            view.animate().translationY(mDefaultOffset + mViewHeight).setDuration(ANIMATION_DURATION).start();
        }
    }
}
