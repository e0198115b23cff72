/*
 * Builds the interstitial adapter that matches EasyAdManager.APP_AD_SERVER from one shared Config.
 * Only the fields of the selected backend are used. Under SMART_AD the mediation adapter receives
 * mediationArgs and, if one is present, the click handler. Under DFP only dfpArgs is used.
 */
package com.gardenor.core.ads.easy

import android.content.Context

import com.gardenor.core.ads.google.dfp.EasyDfpInterstitialAdapter
import com.gardenor.core.ads.interstitial.adapters.EasyInterstitialBaseAdapter
import com.gardenor.core.ads.mediation.adapters.EasyMediationInterstitialAdapter
import com.gardenor.core.ads.mediation.models.EasyMediationArgs
import com.gardenor.core.ads.smart.interfaces.EasySASAdClickHandler
import com.gardenor.core.ads.smart.views.EasySASInterstitialView
import com.gardenor.core.dfp.EasyDfpArgs

object EasyAdInterstitial {
    class Config(val dfpArgs: EasyDfpArgs? = null,
                 val mediationArgs: EasyMediationArgs? = null,
                 val smartAdClickHandler: EasySASAdClickHandler<EasySASInterstitialView>? = null)

    /**
     * A new adapter is created on every call; the config fields are passed on as they are,
     * including null.
     */
    fun createAdapter(context: Context, config: Config): EasyInterstitialBaseAdapter = when (EasyAdManager.APP_AD_SERVER) {
        AdServer.SMART_AD -> EasyMediationInterstitialAdapter(context, config.mediationArgs).apply {
            // The click handler is attached only on the mediation path; the DFP adapter never
            // receives it.
            config.smartAdClickHandler?.let { setAdClickHandler(it) }
        }
        AdServer.DFP -> EasyDfpInterstitialAdapter(context, config.dfpArgs)
    }
}
