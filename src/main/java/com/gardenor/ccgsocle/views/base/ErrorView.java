/*
 * Builds a centered vertical column in code, holding a message and a retry button, the same way
 * from every constructor. The screen may replace the message and registers one listener for the
 * button. The button reads that listener on each click, so it may be set at any time after
 * construction.
 */
package com.gardenor.ccgsocle.views.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.gardenor.ccgsocle.R;

/**
 * What a screen shows when its request failed: a message and a button that asks again.
 */
public class ErrorView extends LinearLayout {

    public interface OnErrorButtonReloadClickedListener {
        void onErrorButtonReloadClickedListener();
    }

    private TextView mErrorText;
    private OnErrorButtonReloadClickedListener mListener;

    public ErrorView(Context context) {
        super(context);
        init();
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = getResources().getDimensionPixelSize(R.dimen.common_padding_side);
        setPadding(padding, padding, padding, padding);

        // The default text asks the user to check the connection until setErrorText replaces it.
        mErrorText = new AppCompatTextView(getContext());
        mErrorText.setGravity(Gravity.CENTER);
        mErrorText.setTextAppearance(getContext(), R.style.BodyText);
        mErrorText.setText(R.string.request_error_happened_check_connection);
        addView(mErrorText);

        Button reloadButton = new RoundedButton(getContext());
        reloadButton.setText(R.string.retry);
        reloadButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set yet, a click does nothing.
                if (mListener != null) {
                    mListener.onErrorButtonReloadClickedListener();
                }
            }
        });
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Only the button gets a top margin, which spaces it below the message.
        params.topMargin = getResources().getDimensionPixelSize(R.dimen.common_spacing_between_elements);
        addView(reloadButton, params);
    }

    /**
     * Changes only the message, not the button.
     */
    public void setErrorText(String errorText) {
        mErrorText.setText(errorText);
    }

    public void setOnErrorButtonReloadClickedListener(OnErrorButtonReloadClickedListener listener) {
        // A later call replaces the earlier listener, and null turns the button's action off.
        mListener = listener;
    }
}
