package com.gardenor.ccgsocle.views.bottombar;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.gardenor.ccgsocle.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs of which one is selected. Selecting a tab, by a tap or when the tabs are attached,
 * tells the listener its position.
 */
public class BaseBottomBar extends LinearLayout {

    private static final String STATE_SELECTED_TYPE = "bottom_bar_selected_type";

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    private final List<BottomBarTab> mTabs = new ArrayList<>();
    private int mSelectedPosition = -1;
    private OnTabSelectedListener mOnTabSelectedListener;

    public BaseBottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mOnTabSelectedListener = listener;
    }

    /**
     * Shows the tabs and selects the one saved in savedState, else the one of initialType, else
     * the first.
     */
    public void attach(Bundle savedState, List<BottomBarTab> tabs, String initialType) {
        removeAllViews();
        mTabs.clear();
        mSelectedPosition = -1;
        int height = getResources().getDimensionPixelSize(R.dimen.bottom_bar_height);
        for (final BottomBarTab tab : tabs) {
            final int position = mTabs.size();
            mTabs.add(tab);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(position);
                }
            });
            addView(tab, new LayoutParams(0, height, 1f));
        }
        onItemsAttached();

        String type = savedState == null ? null : savedState.getString(STATE_SELECTED_TYPE);
        int position = getPositionForType(type != null ? type : initialType);
        selectTab(Math.max(position, 0));
    }

    /**
     * Called once the tabs are attached, before the first is selected.
     */
    protected void onItemsAttached() {
    }

    /**
     * Selects the tab at position and tells the listener, unless it is selected already.
     */
    public void selectTab(int position) {
        if (position == mSelectedPosition || position < 0 || position >= mTabs.size()) {
            return;
        }
        mSelectedPosition = position;
        showSelectedTab();
        if (mOnTabSelectedListener != null) {
            mOnTabSelectedListener.onTabSelected(position);
        }
    }

    public BottomBarTab getTabWithType(String type) {
        int position = getPositionForType(type);
        return position < 0 ? null : mTabs.get(position);
    }

    /**
     * @return the position of the tab of this type, -1 if there is none
     */
    public int getPositionForType(String type) {
        for (int i = 0; i < mTabs.size(); i++) {
            if (mTabs.get(i).getType().equals(type)) {
                return i;
            }
        }
        return -1;
    }

    public BottomBarTab getTabWithPosition(int position) {
        return mTabs.get(position);
    }

    public void saveInstanceState(Bundle outState) {
        if (mSelectedPosition >= 0) {
            outState.putString(STATE_SELECTED_TYPE, mTabs.get(mSelectedPosition).getType());
        }
    }

    public void restoreState(Bundle savedState) {
        if (savedState != null) {
            selectTab(getPositionForType(savedState.getString(STATE_SELECTED_TYPE)));
        }
    }

    public void onResume() {
        showSelectedTab();
    }

    private void showSelectedTab() {
        for (int i = 0; i < mTabs.size(); i++) {
            mTabs.get(i).setSelected(i == mSelectedPosition);
        }
    }
}
