/*
 * Adapts a Google unified native ad to the square-inside native ad format. Properties read through
 * to the shared holder. Each bind override calls the base class first and then registers the bound
 * view on the holder's UnifiedNativeAdView. It overrides no cover members, so no MediaView is
 * registered with the Google view, while the logo view is registered as the icon.
 */
package com.gardenor.core.ads.google.nativeadwrappers

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.gardenor.core.ads.easy.nativead.EasyNativeAdViewProviderFactory
import com.gardenor.core.ads.easy.nativead.square.EasySquareInsideNativeAdViewProvider
import com.gardenor.core.ads.easy.nativead.square.EasySquareInsideNativeAdWrapper

class EasySquareInsideGoogleNativeAdWrapper(
    context: Context,
    ad: UnifiedNativeAd,
    private val googleAdHolder: EasyGoogleNativeAdHolder,
    adViewProviderFactory: EasyNativeAdViewProviderFactory
) : EasySquareInsideNativeAdWrapper<UnifiedNativeAd>(context, ad, adViewProviderFactory) {

    /**
     * Created with this during construction; it shares the holder's container with the bind
     * overrides.
     */
    override val adViewWrapperDelegate: EasyGoogleNativeAdWrapperDelegate<EasySquareInsideNativeAdViewProvider, EasySquareInsideGoogleNativeAdWrapper> =
        EasyGoogleNativeAdWrapperDelegate(this, googleAdHolder)

    /**
     * Each getter forwards to values the holder copied from the ad at construction.
     */
    override val title: String? get() = googleAdHolder.title
    override val subtitle: String? get() = googleAdHolder.subtitle
    override val logoUrl: String? get() = googleAdHolder.logoUrl
    override val description: String? get() = googleAdHolder.description
    override val sponsorMention: String? get() = googleAdHolder.sponsorMention
    override val callToAction: String? get() = googleAdHolder.callToAction

    override fun bindTitle(textView: TextView, title: String?) {
        super.bindTitle(textView, title)
        googleAdHolder.setTitleView(textView)
    }
    override fun bindSubtitle(textView: TextView, subtitle: String?) {
        super.bindSubtitle(textView, subtitle)
        googleAdHolder.setSubtitleView(textView)
    }

    /**
     * Registers the logo image view as the ad's icon view after the base class has bound it.
     */
    override fun bindLogo(imageView: ImageView, logoUrl: String?) {
        super.bindLogo(imageView, logoUrl)
        googleAdHolder.setLogoView(imageView)
    }

    override fun bindDescription(textView: TextView, description: String?) {
        super.bindDescription(textView, description)
        googleAdHolder.setDescriptionView(textView)
    }

    /**
     * Registers the call-to-action view on the Google container.
     */
    override fun bindCallToAction(textView: TextView, callToAction: String?) {
        super.bindCallToAction(textView, callToAction)
        googleAdHolder.setCallToActionView(textView)
    }
}
