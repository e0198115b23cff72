/*
 * A settings row made of an icon, a text label and a SwitchCompat. init inflates the layout and
 * caches the switch and the row's root view. The icon, label and checked state can then be set
 * separately. setOnCheckChangeListener makes a tap anywhere on the root flip the switch, so the
 * same listener hears both row taps and direct toggles of the switch.
 */
package com.gardenor.ccgsocle.views.settings;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.SwitchCompat;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.views.base.CustomLayout;
import com.gardenor.util.view.font.FontTextView;

public class NotificationSwitchView extends CustomLayout {
    private SwitchCompat mSwitch;
    private View mRootView;

    public NotificationSwitchView(Context context) {
        super(context);
    }

    public NotificationSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotificationSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.view_notification_switch, this);

        mSwitch = findViewById(R.id.switcher);
        mRootView = findViewById(R.id.switch_root);
    }

    /**
     * Sets the icon, label and state in one call. The icon is loaded by resource id, while setIcon
     * takes a ready Drawable.
     */
    @Deprecated
    public void setData(@DrawableRes int imgResourceId, String text, boolean isChecked){
        ((ImageView)findViewById(R.id.icon)).setImageResource(imgResourceId);
        ((FontTextView)findViewById(R.id.text)).setText(text);
        mSwitch.setChecked(isChecked);
    }

    public void setIcon(Drawable icon){
        ImageView iconView = findViewById(R.id.icon);
        iconView.setImageDrawable(icon);
    }

    public void setText(String text){
        FontTextView textView = findViewById(R.id.text);
        textView.setText(text);
    }

    /**
     * Once a listener is installed, changing the state here also fires it, because
     * CompoundButton.setChecked notifies its listener whenever the state actually changes.
     */
    public void setChecked(boolean isChecked){
        mSwitch.setChecked(isChecked);
    }

    /**
     * The root row gets its toggle click only from this method. Before it is called, tapping the
     * row outside the switch does nothing. Calling it again replaces both the click handler and
     * the listener.
     */
    public void setOnCheckChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener){
        mRootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping the switch programmatically routes the row tap through the switch's own
                // change listener.
                mSwitch.setChecked(!mSwitch.isChecked());
            }
        });
        mSwitch.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    /**
     * Returns true when the switch is on.
     */
    public boolean getSwitchPosition(){
        return mSwitch.isChecked();
    }
}
