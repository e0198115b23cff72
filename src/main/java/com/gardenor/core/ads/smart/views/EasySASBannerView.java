package com.gardenor.core.ads.smart.views;

import android.content.Context;
import android.util.AttributeSet;

import com.gardenor.core.ads.smart.interfaces.EasySASAdClickHandler;
import com.gardenor.core.ads.smart.interfaces.EasySASAdOpenListener;
import com.smartadserver.android.library.ui.SASBannerView;

/**
 * A SmartAdServer banner holding the click handler and open listener for its ad's links (the SDK
 * stand-in loads no ad, so neither is asked).
 */
public class EasySASBannerView extends SASBannerView {

    private EasySASAdClickHandler<EasySASBannerView> mAdClickHandler;
    private EasySASAdOpenListener mOnOpenListener;

    public EasySASBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdClickHandler(EasySASAdClickHandler<EasySASBannerView> adClickHandler) {
        mAdClickHandler = adClickHandler;
    }

    public void setOnOpenListener(EasySASAdOpenListener onOpenListener) {
        mOnOpenListener = onOpenListener;
    }

    /**
     * Called by a click handler that opens the link itself: the expanded ad is closed first.
     */
    public void beforeOpen() {
        close();
    }
}
