/*
 * Runs a banner through a mediation container that holds an EasySASBannerView followed by an AdMob
 * AdView at BANNER size. Its args bundle the config's smart and admob fields. load() shows the
 * container and passes a bridging listener to loadBanners. That listener logs each event, forwards
 * it to the wrapper's current listener, and hides the container when there is no banner or an
 * error. Click handler, close and destroy all go straight to the container.
 */
package com.gardenor.core.ads.easy

import android.content.Context
import android.util.Log
import android.view.View

import com.google.android.gms.ads.AdSize
import com.gardenor.core.ads.interfaces.EasyBannerListener
import com.gardenor.core.ads.mediation.models.EasyMediationArgs
import com.gardenor.core.ads.mediation.views.EasyMediationBannerContainer
import com.gardenor.core.ads.smart.interfaces.EasySASAdClickHandler
import com.gardenor.core.ads.smart.views.EasySASBannerView

internal class EasySmartAdBannerWrapper(context: Context) : EasyAdBannerWrapper<EasyMediationArgs, EasyMediationBannerContainer>(context) {
    override val adView = EasyMediationBannerContainer(context).apply {
        // Both child views are added here, before any args are known.
        addView(EasySASBannerView(context))
        addView(com.google.android.gms.ads.AdView(context).apply {
            adSize = AdSize.BANNER
        })
    }

    override fun setAdClickHandler(value: EasySASAdClickHandler<EasySASBannerView>) {
        adView.adClickHandler = value
    }

    /**
     * A non-null EasyMediationArgs is built even when both smart and admob are null, so after
     * configure() the base class's no-config warning is never logged for this wrapper.
     */
    override fun getArgs(config: EasyAdBanner.Config) = EasyMediationArgs(config.smart, config.admob)

    override fun load(args: EasyMediationArgs) {
        // The container is made visible at the start of each load, which undoes a GONE left by an
        // earlier empty or failed load.
        adView.visibility = View.VISIBLE
        adView.loadBanners(object : EasyBannerListener {
            override fun onBannerLoaded(banner: View) {
                Log.i(EasyAdManager.LOG_TAG, "Successful ad loading.")
                listener?.onBannerLoaded(banner)
            }

            override fun onNoBannerToLoad() {
                Log.i(EasyAdManager.LOG_TAG, "No banner to load.")
                // The outer listener is told first, and the container is hidden afterwards.
                listener?.onNoBannerToLoad()
                adView.visibility = View.GONE
            }

            override fun onBannerError(banner: View, error: Throwable?) {
                Log.e(EasyAdManager.LOG_TAG, "Ad failed to load.", error)
                listener?.onBannerError(banner, error)
                // The forwarded banner is the child view that failed, not the container.
                adView.visibility = View.GONE
            }

            override fun onBannerClicked(banner: View) {
                Log.i(EasyAdManager.LOG_TAG, "Banner clicked")
                listener?.onBannerClicked(banner)
            }
        }, args.smartArgs, args.adMobArgs)
    }

    override fun onDestroy() {
        adView.onDestroy()
    }

    override fun close() {
        adView.close()
    }
}
