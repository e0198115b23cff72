/*
 * Loads a DFP interstitial through PublisherInterstitialAd and forwards its AdListener callbacks
 * to EasyGoogleInterstitialAdapterDelegate, which posts them to the caller's listener. The adapter
 * serves as the delegate's Controller, so the delegate's load handling calls back into
 * showInterstitialAd and displays the ad as soon as it loads. Each loadInterstitial call attaches
 * a fresh AdListener that captures that call's listener; it is cleared after a close or a load
 * failure.
 */
package com.gardenor.core.ads.google.dfp

import android.content.Context

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd
import com.gardenor.core.ads.google.EasyGoogleInterstitialAdapterDelegate
import com.gardenor.core.ads.interstitial.adapters.EasyInterstitialBaseAdapter
import com.gardenor.core.ads.interstitial.interfaces.EasyInterstitialListener
import com.gardenor.core.dfp.EasyDfpArgs

/**
 * Easy interstitial adapter for Google DFP
 *
 * @param dfpArgs The [EasyDfpArgs] used to load the interstitial
 */
class EasyDfpInterstitialAdapter(val context: Context, val dfpArgs: EasyDfpArgs?) : EasyInterstitialBaseAdapter(context), EasyGoogleInterstitialAdapterDelegate.Controller {
    /**
     * The ad unit id is null when dfpArgs is null; loadInterstitial then never loads.
     */
    val interstitialAd: PublisherInterstitialAd = PublisherInterstitialAd(mContext).apply {
        adUnitId = dfpArgs?.adUnitId
    }
    val delegate = EasyGoogleInterstitialAdapterDelegate(this)

    override fun onDestroy() {
        // Nothing to do
    }

    override fun showInterstitialAd() {
        interstitialAd.show()
    }

    override fun loadInterstitial(context: Context?, listener: EasyInterstitialListener?) {

        // Without args, the listener is told synchronously on the calling thread, not posted to
        // the main thread the way delegate callbacks are.
        if (dfpArgs == null) listener?.onNoInterstitialToLoad()
        else {
            interstitialAd.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    delegate.onAdLoaded(listener)
                }

                // Clicks bypass the delegate: the listener is called on whatever thread the SDK
                // uses, and the dismiss status is not changed.
                override fun onAdClicked() {
                    listener?.onInterstitialClicked()
                }

                override fun onAdClosed() {
                    delegate.onAdClosed(listener)
                    // Detaching drops this object and the listener it captures, so a later close
                    // or failure is not reported through it.
                    interstitialAd.adListener = null
                }

                override fun onAdFailedToLoad(errorCode: Int) {
                    delegate.onAdFailedToLoad(errorCode, listener)
                    interstitialAd.adListener = null
                }

                override fun onAdLeftApplication() {
                    delegate.onAdLeftApplication(listener)
                }
            }
            // dfpArgs is smart-cast to non-null in this branch.
            interstitialAd.loadAd(dfpArgs.adRequest)
        }
    }
}
