package com.gardenor.core.ads.interstitial.adapters;

import android.content.Context;

import com.gardenor.core.ads.interstitial.interfaces.EasyInterstitialListener;

/**
 * Loads and shows the interstitial of one ad server, reporting to an {@link EasyInterstitialListener}.
 */
public abstract class EasyInterstitialBaseAdapter {

    protected Context mContext;

    public EasyInterstitialBaseAdapter(Context context) {
        mContext = context;
    }

    public abstract void loadInterstitial(Context context, EasyInterstitialListener listener);

    /**
     * Releases the ad once its screen is gone.
     */
    public abstract void onDestroy();
}
