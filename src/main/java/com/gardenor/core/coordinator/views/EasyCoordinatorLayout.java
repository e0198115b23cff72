/*
 * Adds no behaviour: each constructor passes its arguments straight to CoordinatorLayout. The
 * delegate stores the view under easy_coordinator_layout in a field of this type, so layouts must
 * declare this class there.
 */
package com.gardenor.core.coordinator.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * The root of a coordinator screen (id {@code easy_coordinator_layout}).
 */
public class EasyCoordinatorLayout extends CoordinatorLayout {

    public EasyCoordinatorLayout(Context context) {
        super(context);
    }

    public EasyCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EasyCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
