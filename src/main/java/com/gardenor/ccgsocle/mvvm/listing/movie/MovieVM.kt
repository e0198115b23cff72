package com.gardenor.ccgsocle.mvvm.listing.movie

import com.bratadex.model.interfaces.IMovie
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel

/**
 * Base of the view models of a movie row: the movie, its title and its poster.
 */
open class MovieVM(movie: IMovie) : BaseViewModel() {

    protected val mMovie: IMovie = movie

    val movie: IMovie
        get() = mMovie

    val title: String
        get() = mMovie.title ?: ""

    val posterUrl: String
        get() = mMovie.posterUrl ?: ""
}
