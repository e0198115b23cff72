/*
 * Links the format wrappers to the Google SDK view: the provider's layout is nested inside the
 * holder's UnifiedNativeAdView, which then receives the ad.
 */
package com.gardenor.core.ads.google.nativeadwrappers

import android.view.View
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.gardenor.core.ads.easy.nativead.EasyNativeAdViewProvider
import com.gardenor.core.ads.easy.nativead.EasyNativeAdWrapper

class EasyGoogleNativeAdWrapperDelegate<ViewProvider : EasyNativeAdViewProvider, Wrapper : EasyNativeAdWrapper<UnifiedNativeAd, ViewProvider>>(
    wrapper: Wrapper,
    private val googleAdHolder: EasyGoogleNativeAdHolder
) : EasyNativeAdWrapper.Delegate<UnifiedNativeAd, ViewProvider, Wrapper>(wrapper) {

    /**
     * Adds the layout first and attaches the ad afterwards, then returns the Google container
     * instead of adView.
     */
    override fun wrapView(adView: View): View {
        googleAdHolder.adView.addView(adView)
        googleAdHolder.adView.setNativeAd(wrapper.ad)
        return googleAdHolder.adView
    }

    override fun destroy() = googleAdHolder.adView.destroy()

    /**
     * No-ops: this delegate does no hit or click handling of its own.
     */
    override fun hit() = Unit

    override fun onClick(v: View?) = Unit

}
