package com.gardenor.core.splash.delegates;

import android.os.Handler;
import android.os.Looper;

import com.gardenor.core.ads.interstitial.adapters.EasyInterstitialBaseAdapter;
import com.gardenor.core.ads.interstitial.interfaces.EasyInterstitialListener;
import com.gardenor.core.splash.activities.EasySplashActivity;

/**
 * Runs the flow of an {@link EasySplashActivity}: the interstitial and the splash time, then
 * {@code goToNext}, with false (go on) exactly once: when the splash time is over if no ad is
 * pending, else when the ad is closed or fails. It listens to the interstitial and relays every
 * callback to the activity.
 */
public class EasySplashActivityDelegate implements EasyInterstitialListener {

    /**
     * How long the splash shows, in ms, at the least.
     */
    public static final long SPLASH_DURATION = 1000;

    private final EasySplashActivity mActivity;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mSplashDone = new Runnable() {
        @Override
        public void run() {
            mSplashTimeOver = true;
            mNextLaunched = !mInterstitialPending;
            mActivity.goToNext(mInterstitialPending, true);
        }
    };

    private boolean mInterstitialEnabled = true;
    private EasyInterstitialBaseAdapter mInterstitialAdapter;
    private boolean mInterstitialPending;
    private boolean mSplashTimeOver;
    private boolean mNextLaunched;

    public EasySplashActivityDelegate(EasySplashActivity activity) {
        mActivity = activity;
    }

    public void setInterstitialEnabled(boolean interstitialEnabled) {
        mInterstitialEnabled = interstitialEnabled;
    }

    /**
     * Starts the splash time and, when enabled and allowed, the interstitial.
     */
    public void start() {
        mHandler.postDelayed(mSplashDone, SPLASH_DURATION);
        if (mInterstitialEnabled && mActivity.canLaunchInterstitial()) {
            mInterstitialAdapter = mActivity.getInterstitialAdapter();
        }
        if (mInterstitialAdapter != null) {
            mInterstitialPending = true;
            mInterstitialAdapter.loadInterstitial(mActivity, this);
        }
    }

    public void onDestroy() {
        mHandler.removeCallbacks(mSplashDone);
        if (mInterstitialAdapter != null) {
            mInterstitialAdapter.onDestroy();
        }
    }

    /**
     * The ad is over: the flow goes on now, or when the splash time is over.
     */
    private void onInterstitialEnded() {
        mInterstitialPending = false;
        if (mSplashTimeOver && !mNextLaunched) {
            mNextLaunched = true;
            mActivity.goToNext(false, true);
        }
    }

    @Override
    public void onInterstitialLoaded() {
        mActivity.onInterstitialLoaded();
    }

    @Override
    public void onInterstitialFailed(Exception e) {
        mActivity.onInterstitialFailed(e);
        onInterstitialEnded();
    }

    @Override
    public void onNoInterstitialToLoad() {
        mActivity.onNoInterstitialToLoad();
        onInterstitialEnded();
    }

    @Override
    public void onInterstitialDismissed(int cause) {
        mActivity.onInterstitialDismissed(cause);
        onInterstitialEnded();
    }

    @Override
    public void onInterstitialClicked() {
        mActivity.onInterstitialClicked();
    }
}
