package com.gardenor.ccgsocle.views.bottombar;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.gardenor.ccgsocle.R;

/**
 * One tab of the bottom bar: its type (ON_DISPLAY, TICKETS, ...), its title and a badge counting
 * its notifications.
 */
public class BottomBarTab extends FrameLayout {

    private final String mType;
    private final TextView mTitle;
    private final TextView mBadge;

    public BottomBarTab(Context context, String type, @StringRes int title) {
        super(context);
        mType = type;

        mTitle = new AppCompatTextView(context);
        mTitle.setText(title);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setMaxLines(2);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        mTitle.setTextColor(ContextCompat.getColor(context, R.color.textColorLight));
        addView(mTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        GradientDrawable badgeBackground = new GradientDrawable();
        badgeBackground.setShape(GradientDrawable.OVAL);
        badgeBackground.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        mBadge = new AppCompatTextView(context);
        mBadge.setBackground(badgeBackground);
        mBadge.setGravity(Gravity.CENTER);
        mBadge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        mBadge.setTextColor(ContextCompat.getColor(context, R.color.textColorDark));
        mBadge.setVisibility(GONE);
        int badgeSize = getResources().getDimensionPixelSize(R.dimen.icon_size) * 2 / 3;
        addView(mBadge, new LayoutParams(badgeSize, badgeSize, Gravity.TOP | Gravity.END));

        setSelected(false);
    }

    public String getType() {
        return mType;
    }

    /**
     * Shows the number of notifications of this tab on its badge; 0 hides the badge. The count
     * replaces the one shown, as callers give the whole count each time.
     */
    public void addNotificationsCount(int count) {
        mBadge.setText(String.valueOf(count));
        mBadge.setVisibility(count > 0 ? VISIBLE : GONE);
    }

    /**
     * The selected tab is shown in full, the others faded.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        mTitle.setAlpha(selected ? 1f : 0.6f);
        mTitle.setTypeface(null, selected ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
    }
}
