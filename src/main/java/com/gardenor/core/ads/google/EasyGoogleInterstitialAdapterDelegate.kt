/*
 * Relays Google interstitial ad events to an EasyInterstitialListener, posting each one to the
 * main thread through ThreadUtil. When an ad loads, it asks the Controller to show the ad straight
 * away and then reports the load. A dismiss status starts at 3, becomes 1 once the user leaves the
 * app through the ad, and is passed on when the ad closes. Both the write and the read happen in
 * posted runnables, so a close posted after a leave sees 1.
 */
package com.gardenor.core.ads.google

import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.gardenor.core.ads.interstitial.interfaces.EasyInterstitialListener
import com.gardenor.util.thread.ThreadUtil

class EasyGoogleInterstitialAdapterDelegate(
        val controller: Controller
) {
    interface Controller {
        fun showInterstitialAd()
        fun onInterstitialLoaded()
    }

    // Dismiss reason reported to the listener when the ad is closed
    private var status = 3

    /**
     * Order matters: the ad is shown first, then the controller is notified, then the listener,
     * all within one main-thread runnable.
     */
    fun onAdLoaded(listener: EasyInterstitialListener?) {
        ThreadUtil.postInMainThread(Runnable {
            controller.showInterstitialAd()
            controller.onInterstitialLoaded()
            listener?.onInterstitialLoaded()
        })
    }

    fun onAdClosed(listener: EasyInterstitialListener?) {
        ThreadUtil.postInMainThread(Runnable {
            listener?.onInterstitialDismissed(status)
        })
    }

    /**
     * The status is set after the click is reported, so only a later close reports 1 rather than
     * 3.
     */
    fun onAdLeftApplication(listener: EasyInterstitialListener?) {
        ThreadUtil.postInMainThread(Runnable {
            listener?.onInterstitialClicked()
            status = 1
        })
    }

    fun onAdFailedToLoad(errorCode: Int, listener: EasyInterstitialListener?) {
        ThreadUtil.postInMainThread(Runnable {
            listener?.run {
                // Any code other than the three mapped here also ends in onNoInterstitialToLoad,
                // as no fill does.
                when (errorCode) {
                    PublisherAdRequest.ERROR_CODE_INVALID_REQUEST -> onInvalidRequest()
                    PublisherAdRequest.ERROR_CODE_NETWORK_ERROR -> onNoNetwork()
                    PublisherAdRequest.ERROR_CODE_NO_FILL -> onNoInterstitialToLoad()
                    else -> onNoInterstitialToLoad()
                }
            }
        })
    }
}
