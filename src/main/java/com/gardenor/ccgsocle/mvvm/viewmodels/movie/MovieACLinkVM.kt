/*
 * Builds the link's text from an HTML string resource and, on click, hands the movie's deep link
 * to DeepLinkResolver.
 */
package com.gardenor.ccgsocle.mvvm.viewmodels.movie

import android.content.Context
import android.text.Spanned
import com.bratadex.model.interfaces.IMovie
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.data.DeepLinkResolver
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel
import com.gardenor.ccgsocle.utils.ResourceUtil

/**
 * Link from the movie page to the movie on AlloCiné.
 */
class MovieACLinkVM(private val mMovie: IMovie?) : BaseViewModel() {

    fun getText(context: Context): Spanned = ResourceUtil.getSpannedFromHtml(getString(context, R.string.source_allocine))

    fun onClick(context: Context) {
        // With a null movie or no deep link, the click does nothing.
        mMovie?.allocineDeeplink?.let { DeepLinkResolver.openAllocine(context, it) }
    }
}
