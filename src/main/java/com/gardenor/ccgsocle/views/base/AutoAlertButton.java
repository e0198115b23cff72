/*
 * Builds on AlertButton's wrapped click listener and adds a toggle of the alert state before the
 * caller's listener runs.
 */
package com.gardenor.ccgsocle.views.base;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An alert button that switches its own state when clicked, before telling its listener.
 */
public class AutoAlertButton extends AlertButton {

    public AutoAlertButton(Context context) {
        super(context);
    }

    public AutoAlertButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoAlertButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnClickListener(final OnClickListener listener) {
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick() {
                // The state flips first, so the listener already sees the new value through
                // isOnAlert: from off, a click makes it true.
                setAlertState(!isOnAlert());
                listener.onClick();
            }
        });
    }
}
