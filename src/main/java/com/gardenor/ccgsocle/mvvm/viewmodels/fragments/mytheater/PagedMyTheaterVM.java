/*
 * Theater screen with two tabbed pages, prices and magazine, wired through data binding. The
 * constructor creates one pager adapter for the theater. Static binding adapters install that
 * adapter, fill the tab titles and register a listener in each direction, so tapping a tab moves
 * the pager and swiping the pager selects the tab. Content and progress bar visibilities are
 * opposites, so a spinner shows while the theater is null.
 */
package com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater;

import android.content.Context;
import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bratadex.model.interfaces.ITheater;
import com.google.android.material.tabs.TabLayout;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.fragments.mytheater.IceFragment;
import com.gardenor.ccgsocle.fragments.mytheater.PricesFragment;

import java.util.ArrayList;
import java.util.List;

public class PagedMyTheaterVM extends BaseMyTheaterVM {
    private TheaterPagerAdapter mPagerAdapter;

    public PagedMyTheaterVM(ITheater theatre, CommonBlockMyTheaterVM.OnAlertActivatedListener onAlertActivatedListener,
                            FragmentManager fragmentManager, boolean isSelectable) {
        super(theatre, onAlertActivatedListener, isSelectable);
        mPagerAdapter = new TheaterPagerAdapter(fragmentManager, theatre);
    }

    public List<String> getTabsName(Context context){
        // The title order must match the adapter positions: index 0 is prices, matching
        // PRICE_POSITION, and index 1 is the magazine page.
        List<String> tabList = new ArrayList<>();
        tabList.add(getString(context, R.string.prices));
        tabList.add(getString(context,R.string.the_magazine));
        return tabList;
    }

    public FragmentPagerAdapter getPagerAdapter() {
        return mPagerAdapter;
    }

    public TabLayout.OnTabSelectedListener getOnTabSelectedListener(ViewPager pager) {
        // Makes tab taps move the pager; getOnPageChangeListener covers the other direction.
        return new TabLayout.ViewPagerOnTabSelectedListener(pager);
    }

    public ViewPager.OnPageChangeListener getOnPageChangeListener(TabLayout tabLayout) {
        return new TabLayout.TabLayoutOnPageChangeListener(tabLayout);
    }

    public int getContentVisibility() {
        return mTheater == null ? View.GONE : View.VISIBLE;
    }

    public int getProgressBarVisibility() {
        return mTheater == null ? View.VISIBLE : View.GONE;
    }

    @BindingAdapter("addTabSelectedListener")
    public static void addTabSelectedListener(TabLayout tabLayout, TabLayout.OnTabSelectedListener onTabSelectedListener) {
        // Listeners accumulate: each binding call adds one and none is removed here.
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
    }

    @BindingAdapter("addPageChangeListener")
    public static void addPageChangeListener(ViewPager viewPager, ViewPager.OnPageChangeListener onPageChangeListener) {
        viewPager.addOnPageChangeListener(onPageChangeListener);
    }

    @BindingAdapter("pagerAdapter")
    public static void setPagerAdapter(ViewPager viewPager, FragmentPagerAdapter pagerAdapter) {
        viewPager.setAdapter(pagerAdapter);
    }

    @BindingAdapter("addTabs")
    public  static void addTabs(TabLayout tabLayout, List<String> tabList) {
        // Clearing first keeps rebinding from duplicating tabs; binding the two names twice still
        // leaves two tabs.
        tabLayout.removeAllTabs();
        for (String tab : tabList) {
            tabLayout.addTab(tabLayout.newTab().setText(tab));
        }
    }

    /**
     * A non-static inner class, so each adapter keeps a reference to its enclosing view model.
     */
    protected class TheaterPagerAdapter extends FragmentPagerAdapter {
        public final static int PRICE_POSITION = 0;

        private final ITheater mCCGTheater;

        public TheaterPagerAdapter(FragmentManager fm, ITheater cgrTheater) {
            super(fm);
            mCCGTheater = cgrTheater;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 gives the prices page for this theater; any other position gives
            // IceFragment, and with a count of 2 that is only position 1.
            if (position == PRICE_POSITION) {
                return PricesFragment.getInstance(mCCGTheater);
            } else {
                return IceFragment.getInstance();
            }
        }

        @Override
        public int getCount() {
            // Fixed at 2 to match the two titles from getTabsName.
            int tabCount = 2;
            return tabCount;
        }
    }

}
