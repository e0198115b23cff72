// Stand-in for the SmartAdServer SDK's banner view (see SASAdView).
package com.smartadserver.android.library.ui;

import android.content.Context;
import android.util.AttributeSet;

public class SASBannerView extends SASAdView {

    public SASBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
