/*
 * Hosts two reservation pages, current and old, in a ViewPager with a matching TabLayout.
 * onCreateView builds the tabs and attaches a pager adapter backed by the child fragment manager.
 * It then links tab selection and page swipes in both directions, so the tabs and the pager always
 * show the same position.
 */
package com.gardenor.ccgsocle.fragments.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.fragments.base.BaseFragment;
import com.gardenor.ccgsocle.fragments.mytickets.CurrentOrdersFragment;
import com.gardenor.ccgsocle.fragments.mytickets.OldTicketsFragment;

public class MyTicketsFragment extends BaseFragment {

    private ViewPager pager;
    private TabLayout tabLayout;

    private TicketsPagerAdapter mPagerAdapter;

    public static MyTicketsFragment getInstance() {
        return new MyTicketsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_tickets_stub, container, false);
        tabLayout = view.findViewById(R.id.tabs);
        // Tab order must match TicketsPagerAdapter.getItem: the first tab maps to position 0
        // (current orders) and the second tab to position 1 (old tickets).
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.current_reservations)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.old_reservations)));
        pager = view.findViewById(R.id.pager);
        mPagerAdapter = new TicketsPagerAdapter(getChildFragmentManager());
        pager.setAdapter(mPagerAdapter);

        // Selecting a tab moves the pager, and the next line makes swiping the pager select the
        // tab; with only one of the two listeners the tabs and pages would drift apart.
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(pager));
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        return view;
    }

    /**
     * Pages are created on demand, because FragmentPagerAdapter calls getItem only for a position
     * whose fragment it cannot already find in the fragment manager.
     */
    protected class TicketsPagerAdapter extends FragmentPagerAdapter {

        static final int CURRENT_POSITION = 0;

        TicketsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 returns the old-tickets page; with getCount fixed at 2,
            // that can only be position 1.
            if (position == CURRENT_POSITION) {
                return CurrentOrdersFragment.getInstance();
            } else {
                return OldTicketsFragment.Companion.getInstance();
            }
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

}
