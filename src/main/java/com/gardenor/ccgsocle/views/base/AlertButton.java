/*
 * Keeps an on-alert flag in step with the view's selected state and its alert text, and every
 * constructor starts it off. Clicks go to a listener that takes no view.
 */
package com.gardenor.ccgsocle.views.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.gardenor.ccgsocle.R;

/**
 * A button that shows whether an alert is set; it is selected, and says so, while on alert.
 */
public class AlertButton extends RoundedButton {

    public interface OnClickListener {
        void onClick();
    }

    private boolean mOnAlert;

    public AlertButton(Context context) {
        super(context);
        setAlertState(false);
    }

    public AlertButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAlertState(false);
    }

    public AlertButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAlertState(false);
    }

    public void setInitiallyOnAlert(boolean onAlert) {
        setAlertState(onAlert);
    }

    /**
     * The flag, the selection and the text change together here. Calling setSelected alone would
     * leave the flag and the text as they were.
     */
    public void setAlertState(boolean onAlert) {
        mOnAlert = onAlert;
        setSelected(onAlert);
        setText(onAlert ? R.string.alert_on : R.string.alert_off);
    }

    public boolean isOnAlert() {
        return mOnAlert;
    }

    /**
     * Wraps the listener in a View click listener. This replaces any listener set earlier, so only
     * the latest one is told of clicks.
     */
    public void setOnClickListener(final OnClickListener listener) {
        super.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick();
            }
        });
    }
}
