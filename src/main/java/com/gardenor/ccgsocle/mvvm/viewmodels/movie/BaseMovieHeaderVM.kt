package com.gardenor.ccgsocle.mvvm.viewmodels.movie

import android.content.Context
import com.bratadex.model.interfaces.IMovie
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel
import com.gardenor.ccgsocle.mvvm.viewmodels.movie.details.MovieDetailsWithCastingVM

/**
 * Header of the movie page: poster, title, details with casting and a trailer button whose
 * visibility and action the subclass gives.
 */
abstract class BaseMovieHeaderVM(protected val mMovie: IMovie) : BaseViewModel() {

    val title: String
        get() = mMovie.title ?: ""

    val posterUrl: String
        get() = mMovie.posterUrl ?: ""

    val detailsVM: MovieDetailsWithCastingVM
        get() = MovieDetailsWithCastingVM(mMovie)

    abstract fun getTrailerVisibility(): Int

    abstract fun onTrailerButtonClick(context: Context?)
}
