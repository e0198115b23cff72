package com.gardenor.ccgsocle.views.viewholders.ondisplay;

import android.view.View;

import com.gardenor.ccgsocle.views.viewholders.base.BaseViewHolder;

/**
 * The holder of a listing's empty-state cell, which shows its layout as it is.
 */
public class EmptyViewHolder extends BaseViewHolder {

    public EmptyViewHolder(View root) {
        super(root);
    }
}
