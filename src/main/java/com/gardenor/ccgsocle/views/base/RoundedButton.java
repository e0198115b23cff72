package com.gardenor.ccgsocle.views.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.gardenor.ccgsocle.R;

/**
 * The app's button: a rounded shape whose colour tells enabled, pressed, selected and disabled
 * apart. Its word comes from android:text.
 */
public class RoundedButton extends AppCompatButton {

    public RoundedButton(Context context) {
        super(context);
        init();
    }

    public RoundedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setBackgroundResource(R.drawable.rounded_button_background);
        setTextColor(ContextCompat.getColorStateList(getContext(), R.color.rounded_button_text));
    }

    public void setEnable(boolean enable) {
        setEnabled(enable);
    }
}
