/*
 * Pairs DFP args with an optional UnifiedNativeAd listener, defaulting to none, by passing both to
 * EasyAbstractNativeAdConfig; it adds no behavior of its own.
 */
package com.gardenor.core.ads.google.dfp.nativead

import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.gardenor.core.ads.easy.nativead.EasyAbstractNativeAdConfig
import com.gardenor.core.ads.easy.nativead.EasyNativeAdListener
import com.gardenor.core.dfp.EasyDfpArgs

class EasyDfpNativeAdConfig(args: EasyDfpArgs, listener: EasyNativeAdListener<UnifiedNativeAd>? = null) : EasyAbstractNativeAdConfig<EasyDfpArgs, UnifiedNativeAd>(args, listener)
