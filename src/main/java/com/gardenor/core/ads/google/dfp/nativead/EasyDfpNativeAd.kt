/*
 * Plugs DFP into the generic native ad view. It supplies EasyDfpNativeAdAdapter to load
 * UnifiedNativeAd objects, picks the DFP entry from the shared Configs, and wraps each loaded ad
 * in a view wrapper chosen by format. Each wrapper receives a holder built from that ad plus the
 * base class's adViewProviderFactory.
 */
package com.gardenor.core.ads.google.dfp.nativead

import android.content.Context
import android.widget.FrameLayout

import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.gardenor.core.ads.easy.nativead.EasyAbstractNativeAd
import com.gardenor.core.ads.easy.nativead.EasyNativeAd
import com.gardenor.core.ads.easy.nativead.EasyNativeAdFormat
import com.gardenor.core.ads.easy.nativead.EasyNativeAdWrapper
import com.gardenor.core.ads.google.nativeadwrappers.EasyGoogleNativeAdHolder
import com.gardenor.core.ads.google.nativeadwrappers.EasyInterArticleGoogleNativeAdWrapper
import com.gardenor.core.ads.google.nativeadwrappers.EasyRectangleGoogleNativeAdWrapper
import com.gardenor.core.ads.google.nativeadwrappers.EasySquareInsideGoogleNativeAdWrapper
import com.gardenor.core.dfp.EasyDfpArgs

class EasyDfpNativeAd(context: Context, container: FrameLayout) : EasyAbstractNativeAd<EasyDfpArgs, UnifiedNativeAd, EasyDfpNativeAdAdapter?, EasyDfpNativeAdConfig?>(context, container) {


    override val adapter = EasyDfpNativeAdAdapter(context)

    override fun setTarget(target: String?) = TODO("not implemented")


    /**
     * Returns only the dfp entry of the shared configs; its nullability matches the
     * EasyDfpNativeAdConfig? type parameter.
     */
    override fun getConfig(configs: EasyNativeAd.Configs) = configs.dfp
    override fun wrapAd(
            ad: UnifiedNativeAd,
            format: EasyNativeAdFormat
    ): EasyNativeAdWrapper<UnifiedNativeAd, *> {
        // A new holder is built for each wrapped ad, so wrappers never share one.
        val holderFactory = EasyGoogleNativeAdHolder(context, ad)

        // With no else branch, this when must cover every EasyNativeAdFormat, so adding a format
        // fails to compile until it gets a branch; the two rectangle formats share one wrapper.
        return when (format) {
            EasyNativeAdFormat.SQUARE_INSIDE -> EasySquareInsideGoogleNativeAdWrapper(context, ad, holderFactory, adViewProviderFactory)
            EasyNativeAdFormat.RECTANGLE_LIST, EasyNativeAdFormat.RECTANGLE_INSIDE -> EasyRectangleGoogleNativeAdWrapper(context, ad, holderFactory, adViewProviderFactory)
            EasyNativeAdFormat.INTER_ARTICLE -> EasyInterArticleGoogleNativeAdWrapper(context, ad, holderFactory, adViewProviderFactory)
        }
    }
}
