package com.gardenor.core.ads.smart.views;

import android.content.Context;

import com.gardenor.core.ads.smart.interfaces.EasySASAdClickHandler;
import com.smartadserver.android.library.ui.SASInterstitialView;

/**
 * A SmartAdServer interstitial holding the click handler for its ad's links (the SDK stand-in
 * loads no ad, so it is not asked).
 */
public class EasySASInterstitialView extends SASInterstitialView {

    private EasySASAdClickHandler<EasySASInterstitialView> mAdClickHandler;

    public EasySASInterstitialView(Context context) {
        super(context);
    }

    public void setAdClickHandler(EasySASAdClickHandler<EasySASInterstitialView> adClickHandler) {
        mAdClickHandler = adClickHandler;
    }

    /**
     * Called by a click handler that opens the link itself: the interstitial is closed first.
     */
    public void beforeOpen() {
        close();
    }
}
