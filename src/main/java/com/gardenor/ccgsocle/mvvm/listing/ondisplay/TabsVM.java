/*
 * Holds the data for a date tab bar and builds the tabs through a binding adapter. The instance
 * only keeps the dates, the tab listener, an update flag and an optional initial date, and its
 * getters feed the four binding attributes. setTabs then clears the TabLayout and adds one tab per
 * date. Each tab is labelled with the shared tab date format and tagged with its date object. When
 * an initial date matches, that tab is selected.
 */
package com.gardenor.ccgsocle.mvvm.listing.ondisplay;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.bratadex.model.interfaces.IShowtimeAvailableDate;
import com.google.android.material.tabs.TabLayout;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel;
import com.gardenor.local_sdk.utils.ModelDateUtil;
import com.gardenor.util.collection.IterUtil;

import java.util.Date;
import java.util.List;

public class TabsVM extends BaseViewModel {

    public static final int LAYOUT_ID = R.layout.item_tabs;

    private final TabLayout.OnTabSelectedListener mOnTabSelectedListener;
    private final List<IShowtimeAvailableDate> mDates;
    private final boolean mShouldUpdateView;
    /**
     * Stays null with the first constructor, so no tab is selected explicitly.
     */
    private Date mInitialDate = null;

    public TabsVM(final List<IShowtimeAvailableDate> dates,
                  final TabLayout.OnTabSelectedListener onTabSelectedListener,
                  final boolean shouldUpdateView) {
        mDates = dates;
        mOnTabSelectedListener = onTabSelectedListener;
        mShouldUpdateView = shouldUpdateView;
    }

    public TabsVM(final List<IShowtimeAvailableDate> dates,
                  final TabLayout.OnTabSelectedListener onTabSelectedListener,
                  final boolean shouldUpdateView, final Date initialDate) {
        mDates = dates;
        mOnTabSelectedListener = onTabSelectedListener;
        mShouldUpdateView = shouldUpdateView;
        mInitialDate = initialDate;
    }

    @BindingAdapter({"dates", "addTabSelectedListener", "shouldBeUpdated", "initialDate"})
    public static void setTabs(TabLayout view, final List<IShowtimeAvailableDate> dates,
                               TabLayout.OnTabSelectedListener onTabSelectedListener,
                               boolean shouldBeUpdated, Date initialDate) {
        // Does nothing unless there are dates and the update flag is true.
        if (null != dates && shouldBeUpdated) {
            // Clearing first keeps tabs from piling up when the adapter runs again.
            view.removeAllTabs();
            view.addOnTabSelectedListener(onTabSelectedListener);
            setTabsName(view, dates);
            if (initialDate != null) {
                // The position falls back to 0, so an initial date that matches nothing selects
                // the first tab.
                TabLayout.Tab tab = view.getTabAt(getTabPositionWithDate(dates, initialDate));
                if (tab != null) {
                    tab.select();
                }
            }
            // Scrolls the strip back to its start after the rebuild.
            view.setScrollX(0);
        }
    }

    private static int getTabPositionWithDate(final List<IShowtimeAvailableDate> dates, final Date initialDate) {
        for (int index = 0; index < dates.size(); index++) {
            // Uses Date.equals, which needs the same millisecond value; dates on the same day but
            // at another time don't match.
            if (dates.get(index).getStartDate().equals(initialDate)) {
                return index;
            }
        }
        return 0;
    }

    private static void setTabsName(final TabLayout view, final List<IShowtimeAvailableDate> dates) {
        if (IterUtil.isEmpty(dates)) {
            return;
        }
        for (final IShowtimeAvailableDate date : dates) {
            TabLayout.Tab tab = view.newTab();
            tab.setText(ModelDateUtil.INSTANCE.getTabDatesFormat().format(date.getStartDate()));
            // The tag lets a tab listener read back the date object behind the selected tab.
            tab.setTag(date);
            view.addTab(tab);
        }
    }

    public TabLayout.OnTabSelectedListener getOnTabSelectedListener() {
        return mOnTabSelectedListener;
    }

    public List<IShowtimeAvailableDate> getDates()  {
        return mDates;
    }

    public boolean shouldUpdateView() {
        return mShouldUpdateView;
    }

    public Date getInitialDate() {
        return mInitialDate;
    }

    public int getBackgroundColor(Context context) {
        return ContextCompat.getColor(context, R.color.colorPrimary);
    }

}
