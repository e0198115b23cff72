package com.gardenor.core.base.activities;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.gardenor.core.rate.interfaces.IEasyRateApplication;
import com.gardenor.core.rate.interfaces.IEasyRateLauncherActivity;
import com.gardenor.core.rate.manager.EasyRateHelper;

/**
 * Base of the screens. A screen that is an {@link IEasyRateLauncherActivity} counts as a launch
 * for the application's {@link EasyRateHelper} each time it is created anew.
 */
public class EasyBaseActivity extends AppCompatActivity {

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (savedInstanceState == null && this instanceof IEasyRateLauncherActivity
                && getApplication() instanceof IEasyRateApplication) {
            EasyRateHelper rateHelper = ((IEasyRateApplication) getApplication()).getEasyRateHelper();
            if (rateHelper != null) {
                rateHelper.onLaunch(this);
            }
        }
    }
}
