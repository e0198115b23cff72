/*
 * Gives coordinator screens a drawer. It swaps in the drawer layout as the default, and after the
 * base onCreate has set the content view it looks up the drawer layout and its navigation view,
 * which the two getters then return.
 */
package com.gardenor.core.coordinator.delegates;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.gardenor.core.R;
import com.gardenor.core.navigation.views.EasyNavigationView;

/**
 * The coordinator screen inside a drawer layout ({@code easy_drawer_layout}) whose drawer is an
 * {@link EasyNavigationView} ({@code easy_navigation_view}).
 */
public class EasyCoordinatorDrawerActivityDelegate extends EasyCoordinatorActivityDelegate {

    private DrawerLayout mDrawerLayout;
    private EasyNavigationView mNavigationView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These lookups only work after super.onCreate has set the content view. Before onCreate
        // both fields, and so both getters, are null.
        mDrawerLayout = getActivity().findViewById(R.id.easy_drawer_layout);
        mNavigationView = getActivity().findViewById(R.id.easy_navigation_view);
    }

    @Override
    protected int getDefaultLayoutId() {
        return R.layout.easy_activity_coordinator_drawer;
    }

    public DrawerLayout getDrawerLayout() {
        return mDrawerLayout;
    }

    public EasyNavigationView getEasyNavigationView() {
        return mNavigationView;
    }
}
