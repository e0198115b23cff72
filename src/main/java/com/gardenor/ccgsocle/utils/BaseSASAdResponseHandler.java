/*
 * Sizes a Smart AdServer banner view to the width it will occupy once an ad has loaded, and hides
 * the view when loading fails. On success, the height is scaled from the ad's creative dimensions
 * so the aspect ratio is kept, choosing landscape or portrait dimensions from the current screen
 * orientation. The view changes run through the banner's executeOnUIThread or the main-thread
 * helper, so they never touch the view from the callback's own thread.
 */
package com.gardenor.ccgsocle.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.smartadserver.android.library.model.SASAdElement;
import com.smartadserver.android.library.ui.SASAdView;
import com.gardenor.core.ads.smart.views.EasySASBannerView;
import com.gardenor.util.screen.ScreenUtil;
import com.gardenor.util.thread.ThreadUtil;

public class BaseSASAdResponseHandler implements SASAdView.AdResponseHandler {
    protected EasySASBannerView mEasySASBannerView;
    /**
     * Extra horizontal space taken off the available width. It is not assigned here, so it stays 0
     * unless a subclass sets it.
     */
    protected int minusWidth;

    public BaseSASAdResponseHandler(@NonNull EasySASBannerView easySASBannerView) {
        mEasySASBannerView = easySASBannerView;
    }

    @Override
    public void adLoadingCompleted(SASAdElement sasAdElement) {

        mEasySASBannerView.executeOnUIThread(new Runnable() {
            @Override
            public void run() {
                int screenWidth = ScreenUtil.getScreenWidth(mEasySASBannerView.getContext());
                // The cast needs the banner's layout params to be MarginLayoutParams, or a
                // ClassCastException is thrown.
                ViewGroup.MarginLayoutParams currentLayoutParams = ((ViewGroup.MarginLayoutParams) mEasySASBannerView
                        .getLayoutParams());
                // Example: a 1080 px screen, 16 px margins on each side and minusWidth 0 give 1048
                // px. A 320x50 creative then gets a height of floor(1048*50/320) = 163.
                int width = screenWidth - (currentLayoutParams.leftMargin + currentLayoutParams.rightMargin) - minusWidth;
                mEasySASBannerView.getLayoutParams().height = computeHeight(width,
                        getWidthAccordingOrientation(mEasySASBannerView.getContext(), sasAdElement),
                        getHeightAccordingOrientation(mEasySASBannerView.getContext(), sasAdElement));

                // The view is shown only after its height has been set.
                mEasySASBannerView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void adLoadingFailed(Exception e) {
        ThreadUtil.postInMainThread(new Runnable() {
            @Override
            public void run() {
                mEasySASBannerView.setVisibility(View.GONE);
            }
        });
    }

    private static int getWidthAccordingOrientation(@NonNull Context context, @NonNull SASAdElement sasAdElement) {
        // In landscape, a landscape width of 0 falls back to the portrait width. Width and height
        // fall back independently of each other.
        return ScreenUtil.isOrientationPortrait(context) ?
                sasAdElement.getPortraitWidth() :
                sasAdElement.getLandscapeWidth() != 0 ?
                        sasAdElement.getLandscapeWidth() :
                        sasAdElement.getPortraitWidth();
    }

    private static int getHeightAccordingOrientation(@NonNull Context context, @NonNull SASAdElement sasAdElement) {
        return ScreenUtil.isOrientationPortrait(context) ?
                sasAdElement.getPortraitHeight() :
                sasAdElement.getLandscapeHeight() != 0 ?
                        sasAdElement.getLandscapeHeight() :
                        sasAdElement.getPortraitHeight();
    }

    private static int computeHeight(int deviceWidth, int adSizeWidth, int adSizeHeight) {
        return (int) Math.floor((float) (deviceWidth * adSizeHeight) / adSizeWidth);
    }
}
