/*
 * Adds nothing to FloatingActionButton: the three constructors forward their arguments unchanged,
 * so it is built in code, inflated from XML, or given a default style attribute just as the
 * material button is.
 */
package com.gardenor.core.floatingactionbutton.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The floating action button of the screens.
 */
public class EasyFloatingActionButton extends FloatingActionButton {

    public EasyFloatingActionButton(Context context) {
        super(context);
    }

    public EasyFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EasyFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
