package com.gardenor.core.coordinator.models;

import android.view.View;

/**
 * How the coordinator's toolbar looks.
 */
public class EasyToolbarParams {

    /**
     * Null keeps the activity's label.
     */
    public String title;

    /**
     * True: the toolbar scrolls away with the content and comes back on the way up.
     */
    public boolean isCollapsing;

    /**
     * Added to the toolbar in place of the title.
     */
    public View toolbarCustomView;
}
