package com.gardenor.core.ads.interstitial.interfaces;

/**
 * What an interstitial adapter reports while it loads and shows its ad.
 */
public interface EasyInterstitialListener {

    /**
     * An ad was received and is being shown.
     */
    void onInterstitialLoaded();

    void onInterstitialFailed(Exception e);

    /**
     * The ad server has no ad for this request, or the ad is not due yet.
     */
    void onNoInterstitialToLoad();

    /**
     * The shown ad was closed.
     */
    void onInterstitialDismissed(int cause);

    void onInterstitialClicked();
}
