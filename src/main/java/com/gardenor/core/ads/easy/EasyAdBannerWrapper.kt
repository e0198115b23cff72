/*
 * Base class for a banner backend, holding the request args and the listener that configure()
 * takes from an EasyAdBanner.Config. Subclasses supply the ad view, extract their own args, and
 * perform the typed load. Close, destroy and click-handler hooks default to doing nothing.
 */
package com.gardenor.core.ads.easy

import android.content.Context
import android.util.Log
import android.view.View

import com.gardenor.core.ads.interfaces.EasyBannerListener
import com.gardenor.core.ads.smart.interfaces.EasySASAdClickHandler
import com.gardenor.core.ads.smart.views.EasySASBannerView

internal abstract class EasyAdBannerWrapper<Args, out AdView : View>(val context: Context) {
    var args: Args? = null
    var listener: EasyBannerListener? = null

    abstract val adView: AdView

    abstract fun getArgs(config: EasyAdBanner.Config): Args?

    fun configure(config: EasyAdBanner.Config) {
        // getArgs may return null, for example when the config lacks this backend's field; the
        // next load() then only logs a warning.
        args = getArgs(config)
        listener = config.listener
    }

    fun load() {
        // load(args) runs only once configure has produced non-null args.
        args?.let { load(it) } ?: Log.w(EasyAdManager.LOG_TAG, "No ad config found.")
    }

    abstract fun load(args: Args)

    open fun close() = Unit

    open fun onDestroy() = Unit

    open fun setAdClickHandler(value: EasySASAdClickHandler<EasySASBannerView>) = Unit
}
