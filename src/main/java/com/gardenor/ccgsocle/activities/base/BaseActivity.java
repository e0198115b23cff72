package com.gardenor.ccgsocle.activities.base;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;

import com.gardenor.ccgsocle.utils.FragmentUtil;
import com.gardenor.core.base.activities.EasyBaseActivity;

/**
 * Base of the app's screens.
 */
public abstract class BaseActivity extends EasyBaseActivity {

    /**
     * Shows the fragment in the container in place of the one there.
     */
    public void replaceFragment(@IdRes int containerId, Fragment fragment) {
        FragmentUtil.replaceFragment(getSupportFragmentManager(), containerId, fragment);
    }

    /**
     * The toolbar's up arrow (see BaseToolbarActivity.activateHomeAsUp) goes back.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
