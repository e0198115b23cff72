/*
 * Gives the movie's synopsis as styled text and a visibility for its view, both read from the
 * movie again on each access.
 */
package com.gardenor.ccgsocle.mvvm.viewmodels.movie

import android.text.Spanned
import android.view.View
import com.bratadex.model.interfaces.IMovie
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel
import com.gardenor.ccgsocle.utils.ResourceUtil

/**
 * The movie's synopsis (HTML), hidden when it has none.
 */
class MovieSynopsisVM(private val mMovie: IMovie?) : BaseViewModel() {

    val synopsis: Spanned
        get() = ResourceUtil.getSpannedFromHtml(mMovie?.synopsis ?: "")

    /**
     * A null movie, a null synopsis and an empty synopsis all give GONE.
     */
    val synopsisVisibility: Int
        get() = if (mMovie?.synopsis.isNullOrEmpty()) View.GONE else View.VISIBLE
}
