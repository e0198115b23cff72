package com.gardenor.ccgsocle.fragments.base;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments: each time the fragment is shown (resumed, or shown again after
 * being hidden), it tags its screen.
 */
public class BaseFragment extends Fragment {

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            tagScreen();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            tagScreen();
        }
    }

    /**
     * Sends the analytics tags of the screen; none by default.
     */
    protected void tagScreen() {
    }
}
