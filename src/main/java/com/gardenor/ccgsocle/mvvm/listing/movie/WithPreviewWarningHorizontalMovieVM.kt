/*
 * Horizontal movie cell that replaces the base's details view model with one that warns about
 * preview sessions.
 */
package com.gardenor.ccgsocle.mvvm.listing.movie

import com.bratadex.model.interfaces.IMovie
import com.gardenor.ccgsocle.mvvm.viewmodels.movie.details.BaseMovieDetailsVM
import com.gardenor.ccgsocle.mvvm.viewmodels.movie.details.MovieDetailsWithPreviewWarningVM

/**
 * Horizontal movie cell whose details warn about preview sessions.
 */
class WithPreviewWarningHorizontalMovieVM(movie: IMovie) : HorizontalMovieVM(movie, false, false, true) {

    private val mPreviewWarningDetailsVM = MovieDetailsWithPreviewWarningVM(movie)

    /**
     * Overriding the getter makes the base's details bindings read the preview-warning model,
     * which is built once at construction.
     */
    override val detailsViewModel: BaseMovieDetailsVM
        get() = mPreviewWarningDetailsVM
}
