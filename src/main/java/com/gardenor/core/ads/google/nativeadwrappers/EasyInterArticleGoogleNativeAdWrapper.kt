/*
 * Adapts a Google unified native ad to the inter-article native ad format. Each content property
 * reads through to the shared holder. Each bind override first lets the base class fill the view,
 * then registers that same view with the holder's UnifiedNativeAdView. A view bound after the
 * delegate's wrapView has run is registered only after the ad was attached.
 */
package com.gardenor.core.ads.google.nativeadwrappers

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.gardenor.core.ads.easy.nativead.EasyNativeAdViewProviderFactory
import com.gardenor.core.ads.easy.nativead.interarticle.EasyInterArticleNativeAdViewProvider
import com.gardenor.core.ads.easy.nativead.interarticle.EasyInterArticleNativeAdWrapper

class EasyInterArticleGoogleNativeAdWrapper(
    context: Context,
    ad: UnifiedNativeAd,
    private val googleAdHolder: EasyGoogleNativeAdHolder,
    adViewProviderFactory: EasyNativeAdViewProviderFactory
) : EasyInterArticleNativeAdWrapper<UnifiedNativeAd>(context, ad, adViewProviderFactory) {

    /**
     * Built during construction with this, so the delegate uses the same holder and container that
     * the bind overrides register views on.
     */
    override val adViewWrapperDelegate: EasyGoogleNativeAdWrapperDelegate<EasyInterArticleNativeAdViewProvider, EasyInterArticleGoogleNativeAdWrapper> =
        EasyGoogleNativeAdWrapperDelegate(this, googleAdHolder)

    /**
     * Fixed value; because coverUrl is always null, the only cover registered with the Google view
     * is the MediaView from bindCover.
     */
    override val coverType: Int = 1

    /**
     * Getters forward to the holder each time, but the holder returns the values it copied from
     * the ad when it was built.
     */
    override val title: String? get() = googleAdHolder.title
    override val subtitle: String? get() = googleAdHolder.subtitle
    override val coverUrl: String? get() = null
    override val description: String? get() = googleAdHolder.description
    override val sponsorMention: String? get() = googleAdHolder.sponsorMention
    override val callToAction: String? get() = googleAdHolder.callToAction

    override val logoUrl: String? get() = googleAdHolder.logoUrl
    /**
     * Same order in every override: the base class binds first, then the view is registered on the
     * Google container.
     */
    override fun bindTitle(textView: TextView, title: String?) {
        super.bindTitle(textView, title)
        googleAdHolder.setTitleView(textView)
    }
    override fun bindSubtitle(textView: TextView, subtitle: String?) {
        super.bindSubtitle(textView, subtitle)
        googleAdHolder.setSubtitleView(textView)
    }
    /**
     * Registers mediaView, not imageView, as the ad's media asset; imageView only goes to the base
     * class.
     */
    override fun bindCover(imageView: ImageView, mediaView: MediaView, coverUrl: String?, coverType: Int) {
        super.bindCover(imageView, mediaView, coverUrl, coverType)
        googleAdHolder.setMediaView(mediaView)
    }

    /**
     * Registers the logo image view as the ad's icon view.
     */
    override fun bindLogo(imageView: ImageView, logoUrl: String?) {
        super.bindLogo(imageView, logoUrl)
        googleAdHolder.setLogoView(imageView)
    }

    override fun bindDescription(textView: TextView, description: String?) {
        super.bindDescription(textView, description)
        googleAdHolder.setDescriptionView(textView)
    }

    override fun bindCallToAction(textView: TextView, callToAction: String?) {
        super.bindCallToAction(textView, callToAction)
        googleAdHolder.setCallToActionView(textView)
    }
}
