/*
 * Pairs one Google unified native ad with a single UnifiedNativeAdView made for it. The ad's text
 * and icon URL are copied into properties when the holder is built. The set*View methods register
 * the caller's views as asset views on that one container, which the wrapper delegate later fills
 * and hands the ad.
 */
package com.gardenor.core.ads.google.nativeadwrappers

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.gardenor.core.R

class EasyGoogleNativeAdHolder(
    val context: Context,
    val ad: UnifiedNativeAd
) {
    /**
     * One container per holder; every setter below and the delegate's wrapView act on this same
     * instance.
     */
    val adView = UnifiedNativeAdView(context)
    /**
     * False when the adapter class name is null, because null == true is false.
     */
    private val isFlurryAd = ad?.mediationAdapterClassName?.contains(FLURRY) == true

    /**
     * Read once at construction, so the wrapper getters return these copies rather than reading
     * the ad again.
     */
    val title: String? = ad.headline
    val subtitle: String? = ad.store
    val logoUrl: String? = ad.icon?.uri?.toString()
    val description: String? = ad.body
    val callToAction: String? = ad.callToAction

    // Flurry-mediated ads also show the advertiser name next to the sponsored label
    val sponsorMention: String
        get() {
            // For example, with the sponsored text S and a Flurry ad whose advertiser is A, the
            // result is "S - A"; a null or empty advertiser, or any non-Flurry ad, gives S alone.
            val sponsored = context.getString(R.string.sponsored)
            return if (isFlurryAd && !TextUtils.isEmpty(ad.advertiser))
                "$sponsored - ${ad.advertiser}"
            else
                sponsored
        }

    fun setTitleView(textView: TextView) {
        adView.headlineView = textView
    }

    fun setSubtitleView(textView: TextView) {
        adView.storeView = textView
    }

    fun setLogoView(imageView: ImageView) {
        adView.iconView = imageView
    }

    fun setMediaView(mediaView: MediaView) {
        adView.mediaView = mediaView
    }

    fun setDescriptionView(textView: TextView) {
        adView.bodyView = textView
    }

    fun setCallToActionView(textView: TextView) {
        adView.callToActionView = textView
    }

    companion object {
        private const val FLURRY = "Flurry"
    }
}
