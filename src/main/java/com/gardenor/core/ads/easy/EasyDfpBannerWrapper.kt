/*
 * Runs a banner on a PublisherAdView using the dfp field of the banner config. The view's
 * AdListener passes load, failure and click events to the wrapper's current listener, which is
 * read when each event fires. A failed load hides the view, and the next load() shows it again.
 */
package com.gardenor.core.ads.easy

import android.content.Context
import android.util.Log
import android.view.View

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.gardenor.core.dfp.EasyDfpBannerArgs

internal class EasyDfpBannerWrapper(context: Context) : EasyAdBannerWrapper<EasyDfpBannerArgs, PublisherAdView>(context) {
    override val adView = PublisherAdView(context).apply {
        adListener = object : AdListener() {
            override fun onAdLoaded() {
                Log.i(EasyAdManager.LOG_TAG, "Successful ad loading.")
                // this@apply is the PublisherAdView, so listeners receive the ad view itself.
                listener?.onBannerLoaded(this@apply)
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                val message = errorText(errorCode)
                Log.e(EasyAdManager.LOG_TAG, "Ad failed to load: $message")
                listener?.onBannerError(this@apply, Exception(message))
                // The view stays hidden until load() is called again.
                visibility = View.GONE
            }

            override fun onAdClicked() {
                Log.i(EasyAdManager.LOG_TAG, "Banner clicked")
                listener?.onBannerClicked(this@apply)
            }
        }
    }
    /**
     * Tracks whether adUnitId has already been assigned to adView.
     */
    private var adUnitSet = false

    override fun getArgs(config: EasyAdBanner.Config) = config.dfp

    override fun load(args: EasyDfpBannerArgs) {
        adView.visibility = View.VISIBLE
        // An empty adSizes array leaves the view's previously set sizes in place.
        if (args.adSizes.isNotEmpty()) adView.setAdSizes(*args.adSizes)
        // The ad unit id can only be set once on a PublisherAdView
        if (!adUnitSet) {
            adView.adUnitId = args.adUnitId
            adUnitSet = true
        }
        adView.loadAd(PublisherAdRequest.Builder().build())
    }

    /**
     * Turns the onAdFailedToLoad code into the text used in the log and in the exception passed to
     * the listener; codes outside 0–3 keep their number.
     */
    fun errorText(error: Int): String = when (error) {
        0 -> "ERROR_CODE_INTERNAL_ERROR"
        1 -> "ERROR_CODE_INVALID_REQUEST"
        2 -> "ERROR_CODE_NETWORK_ERROR"
        3 -> "ERROR_CODE_NO_FILL"
        else -> "Unknown error code: $error"
    }
}
