/*
 * Horizontal movie list item that keeps all of HorizontalMovieVM's behaviour but shows casting by
 * default; LAYOUT_ID names the layout with rating and casting.
 */
package com.gardenor.ccgsocle.mvvm.listing.movie

import com.bratadex.model.interfaces.IMovie
import com.gardenor.ccgsocle.R

open class CompleteHorizontalMovieVM(movie: IMovie, hasCertificate: Boolean = false, hasCasting: Boolean = true, hasPreviewWarning: Boolean = false) : HorizontalMovieVM(movie, hasCertificate, hasCasting, hasPreviewWarning) {
    companion object {
        @JvmField
        val LAYOUT_ID = R.layout.item_horizontal_movie_with_rating_and_casting
    }
}
