/*
 * Builds the home bottom bar's six tabs, each with a type key and a title string.
 * BaseBottomBar.attach adds them in this list's order.
 */
package com.gardenor.ccgsocle.views.bottombar;

import android.content.Context;

import com.gardenor.ccgsocle.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The tabs of the home's bottom bar, in their order.
 */
public class BottomBarTabsCreator {

    public static List<BottomBarTab> createTabsList(Context context) {
        List<BottomBarTab> tabs = new ArrayList<>();
        // BaseBottomBar finds tabs by these type strings and saves the selected type under them,
        // so a renamed type no longer matches a saved selection. ON_DISPLAY, at position 0, is the
        // tab attach selects when no type matches.
        tabs.add(new BottomBarTab(context, "ON_DISPLAY", R.string.tab_on_display));
        tabs.add(new BottomBarTab(context, "COMING_SOON", R.string.tab_coming_soon));
        tabs.add(new BottomBarTab(context, "EVENTS", R.string.tab_events));
        tabs.add(new BottomBarTab(context, "TICKETS", R.string.tab_tickets));
        tabs.add(new BottomBarTab(context, "MY_CINEMA", R.string.tab_my_cinema));
        tabs.add(new BottomBarTab(context, "CONCESSION", R.string.tab_concession));
        return tabs;
    }
}
