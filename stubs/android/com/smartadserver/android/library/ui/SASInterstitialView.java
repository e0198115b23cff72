// Stand-in for the SmartAdServer SDK's interstitial view (see SASAdView).
package com.smartadserver.android.library.ui;

import android.content.Context;

public class SASInterstitialView extends SASAdView {

    public SASInterstitialView(Context context) {
        super(context);
    }
}
