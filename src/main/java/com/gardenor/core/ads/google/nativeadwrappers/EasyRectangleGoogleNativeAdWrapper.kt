/*
 * Adapts a Google unified native ad to the rectangle native ad format. Properties read through to
 * the shared holder. Each bind override calls the base class first and then registers the bound
 * view on the holder's UnifiedNativeAdView. Unlike the inter-article wrapper, it overrides no logo
 * members, so no icon view is registered here.
 */
package com.gardenor.core.ads.google.nativeadwrappers

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.gardenor.core.ads.easy.nativead.EasyNativeAdViewProviderFactory
import com.gardenor.core.ads.easy.nativead.rectangle.EasyRectangleNativeAdViewProvider
import com.gardenor.core.ads.easy.nativead.rectangle.EasyRectangleNativeAdWrapper

class EasyRectangleGoogleNativeAdWrapper(
    context: Context,
    ad: UnifiedNativeAd,
    private val googleAdHolder: EasyGoogleNativeAdHolder,
    adViewProviderFactory: EasyNativeAdViewProviderFactory
) : EasyRectangleNativeAdWrapper<UnifiedNativeAd>(context, ad, adViewProviderFactory) {

    /**
     * Created with this during construction; it shares the holder's container with the bind
     * overrides.
     */
    override val adViewWrapperDelegate: EasyGoogleNativeAdWrapperDelegate<EasyRectangleNativeAdViewProvider, EasyRectangleGoogleNativeAdWrapper> =
        EasyGoogleNativeAdWrapperDelegate(this, googleAdHolder)
    /**
     * Fixed value; coverUrl is always null, so the cover registered with the Google view is the
     * MediaView set in bindCover.
     */
    override val coverType: Int = 1
    /**
     * Each getter forwards to values the holder copied from the ad at construction.
     */
    override val title: String? get() = googleAdHolder.title
    override val subtitle: String? get() = googleAdHolder.subtitle
    override val coverUrl: String? get() = null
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
     * Registers mediaView as the media asset; imageView is passed only to the base class.
     */
    override fun bindCover(imageView: ImageView, mediaView: MediaView, coverUrl: String?, coverType: Int) {
        super.bindCover(imageView, mediaView, coverUrl, coverType)
        googleAdHolder.setMediaView(mediaView)
    }

    /**
     * Registers the description view as the ad's body view.
     */
    override fun bindDescription(textView: TextView, description: String?) {
        super.bindDescription(textView, description)
        googleAdHolder.setDescriptionView(textView)
    }

    override fun bindCallToAction(textView: TextView, callToAction: String?) {
        super.bindCallToAction(textView, callToAction)
        googleAdHolder.setCallToActionView(textView)
    }
}
