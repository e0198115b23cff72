package com.gardenor.core.splash.activities;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.gardenor.core.ads.interstitial.adapters.EasyInterstitialBaseAdapter;
import com.gardenor.core.ads.interstitial.interfaces.EasyInterstitialListener;
import com.gardenor.core.base.activities.EasyBaseActivity;
import com.gardenor.core.splash.delegates.EasySplashActivityDelegate;

/**
 * The splash screen. Once created it shows for {@link EasySplashActivityDelegate#SPLASH_DURATION}
 * ms, meanwhile loading the interstitial that {@link #getInterstitialAdapter()} gives when
 * {@link #canLaunchInterstitial()} allows one; then {@link #goToNext(boolean, boolean)} is called,
 * and once more with false when a pending ad is closed or fails. The interstitial callbacks are
 * relayed to this activity.
 */
public abstract class EasySplashActivity extends EasyBaseActivity implements EasyInterstitialListener {

    private final EasySplashActivityDelegate mEasyDelegate = new EasySplashActivityDelegate(this);

    public EasySplashActivityDelegate getEasyDelegate() {
        return mEasyDelegate;
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mEasyDelegate.start();
    }

    @Override
    protected void onDestroy() {
        mEasyDelegate.onDestroy();
        super.onDestroy();
    }

    /**
     * Opens the next screen.
     */
    protected abstract void launchMainActivity(boolean manageToken);

    /**
     * @param hasInterstitialAd true while an interstitial is pending: the next screen waits for
     *                          the call that follows the ad
     */
    public void goToNext(boolean hasInterstitialAd, boolean shouldUpdateTokenAndStuff) {
        if (!hasInterstitialAd) {
            launchMainActivity(shouldUpdateTokenAndStuff);
        }
    }

    public boolean canLaunchInterstitial() {
        return true;
    }

    /**
     * @return the adapter of the interstitial to show over the splash, or null for none
     */
    @Nullable
    public EasyInterstitialBaseAdapter getInterstitialAdapter() {
        return null;
    }
}
