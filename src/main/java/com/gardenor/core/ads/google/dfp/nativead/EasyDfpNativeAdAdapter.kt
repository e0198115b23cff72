/*
 * Loads one DFP native ad. It builds an AdLoader for the args' ad unit, routes the loaded
 * UnifiedNativeAd to onNativeAdLoaded and any failure to onAdFailedToLoad, then starts the request
 * with the args' PublisherAdRequest. A new loader is built on every call, and the overload that
 * takes a ready loader and request performs the actual loadAd.
 */
package com.gardenor.core.ads.google.dfp.nativead

import android.content.Context

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.gardenor.core.ads.easy.nativead.EasyNativeAdAdapter
import com.gardenor.core.ads.easy.nativead.EasyNativeAdListener
import com.gardenor.core.dfp.EasyDfpArgs

class EasyDfpNativeAdAdapter(val context: Context) : EasyNativeAdAdapter<UnifiedNativeAd, EasyDfpArgs>(EasyDfpArgs::class.java) {


    override fun loadNativeAd(adArgs: EasyDfpArgs, listener: EasyNativeAdListener<UnifiedNativeAd>?) {
        // Create new native ad loader
        val builder = AdLoader.Builder(context, adArgs.adUnitId)

        // Add listener to catch loaded ad
        builder.forUnifiedNativeAd(object : UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
            override fun onUnifiedNativeAdLoaded(nativeAd: UnifiedNativeAd) {
                // With a null listener, the loaded ad is dropped.
                listener?.onNativeAdLoaded(nativeAd)
            }
        })

        // Add listener to catch errors
        builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(errorCode: Int) {
                // The error code is discarded; the listener only learns that loading failed.
                listener?.onAdFailedToLoad()
            }
        })

        val adLoader = builder.build()

        // Prepare adRequest.
        val adRequest = adArgs.adRequest

        // Start loading ads here...
        loadNativeAd(adLoader, adRequest)
    }

    /**
     * Starts a prebuilt loader with the given request; both arguments are non-null by type.
     */
    fun loadNativeAd(adLoader: AdLoader, publisherAdRequest: PublisherAdRequest) {
        // Start loading ads here...
        adLoader.loadAd(publisherAdRequest)
    }

}
