/*
 * Hosts one ad banner whose backend is chosen once per view from EasyAdManager.APP_AD_SERVER:
 * either a DFP wrapper or a Smart/AdMob mediation wrapper. The wrapper's ad view is added as this
 * FrameLayout's only child at construction. Settings reach the wrapper through the config
 * property, whose setter calls configure right away. load() then makes the request with whatever
 * config the wrapper last received. Click handling, closing and destroying are all passed straight
 * to the wrapper.
 */
package com.gardenor.core.ads.easy

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

import com.gardenor.core.ads.google.admob.models.EasyAdMobArgs
import com.gardenor.core.ads.interfaces.EasyBannerListener
import com.gardenor.core.ads.smart.interfaces.EasySASAdClickHandler
import com.gardenor.core.ads.smart.models.EasySmartArgs
import com.gardenor.core.ads.smart.views.EasySASBannerView
import com.gardenor.core.dfp.EasyDfpBannerArgs

open class EasyAdBanner : FrameLayout {
    /**
     * Holds the settings for every backend; each wrapper reads only the fields it needs, and any
     * of them may be null.
     */
    class Config(val smart: EasySmartArgs? = null,
                          val dfp: EasyDfpBannerArgs? = null,
                          val admob: EasyAdMobArgs? = null,
                          val listener: EasyBannerListener? = null)

    /**
     * Setting a non-null value reconfigures the wrapper immediately; setting null keeps the
     * wrapper's previous args and listener.
     */
    var config: Config? = null
        set(value) {
            field = value
            value?.let { bannerWrapper.configure(it) }
        }

    private val bannerWrapper: EasyAdBannerWrapper<*, ViewGroup>

    constructor(context: Context) : super(context) {
        // The when has no else branch, so it must cover every AdServer value; the backend is fixed
        // for this view's lifetime.
        bannerWrapper = when (EasyAdManager.APP_AD_SERVER) {
            AdServer.DFP -> EasyDfpBannerWrapper(getContext())
            AdServer.SMART_AD -> EasySmartAdBannerWrapper(getContext())
        }
        // Each constructor adds the ad view itself, so a new constructor must both pick a wrapper
        // and attach its view.
        addView(bannerWrapper.adView)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        bannerWrapper = when (EasyAdManager.APP_AD_SERVER) {
            AdServer.DFP -> EasyDfpBannerWrapper(getContext())
            AdServer.SMART_AD -> EasySmartAdBannerWrapper(getContext())
        }
        addView(bannerWrapper.adView)
    }

    /**
     * Only the Smart wrapper overrides this; under DFP the base no-op drops the handler.
     */
    fun setAdClickHandler(adClickHandler: EasySASAdClickHandler<EasySASBannerView>) {
        bannerWrapper.setAdClickHandler(adClickHandler)
    }

    /**
     * A passed config replaces the stored one before loading. Calling load() with no config ever
     * set makes the wrapper log a warning instead of requesting an ad.
     */
    fun load(config: Config? = null) {
        config?.let { this.config = it }
        bannerWrapper.load()
    }

    open fun onDestroy() {
        bannerWrapper.onDestroy()
    }

    open fun close() {
        bannerWrapper.close()
    }
}
