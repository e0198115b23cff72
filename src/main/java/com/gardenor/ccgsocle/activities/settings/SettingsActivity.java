/*
 * Hosts the settings fragment under a fixed toolbar titled with the settings string. Its up arrow
 * acts as back through BaseActivity.onSupportNavigateUp.
 */
package com.gardenor.ccgsocle.activities.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.activities.base.BaseToolbarActivity;
import com.gardenor.ccgsocle.fragments.settings.SettingsFragment;
import com.gardenor.core.coordinator.models.EasyToolbarParams;

/**
 * The settings: the alerts the user gets, the app's version.
 */
public class SettingsActivity extends BaseToolbarActivity {

    /**
     * Passes no extras, so getContentFragment builds the same argument-less fragment every time.
     */
    public static void openMe(Context context) {
        context.startActivity(new Intent(context, SettingsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activateHomeAsUp();
    }

    @Override
    public Fragment getContentFragment() {
        return SettingsFragment.getInstance();
    }

    @Override
    public EasyToolbarParams createToolbarParams() {
        EasyToolbarParams params = new EasyToolbarParams();
        params.title = getString(R.string.settings);
        params.isCollapsing = false;
        return params;
    }
}
