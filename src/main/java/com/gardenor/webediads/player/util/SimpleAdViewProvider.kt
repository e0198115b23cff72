/*
 * Gives the ExoPlayer ads loader one fixed view group for showing ads, and reports no overlay
 * views.
 */
package com.gardenor.webediads.player.util

import android.view.View
import android.view.ViewGroup
import com.google.android.exoplayer2.source.ads.AdsLoader

class SimpleAdViewProvider(private val adViewGroup: ViewGroup) : AdsLoader.AdViewProvider {

    override fun getAdViewGroup(): ViewGroup = adViewGroup

    override fun getAdOverlayViews(): Array<View> = emptyArray()
}
