/*
 * Vertical movie cell that takes its subtitle and the subtitle's visibility from a movie-details
 * view model, which is built once per cell. A tap opens the movie's page.
 */
package com.gardenor.ccgsocle.mvvm.listing.movie

import android.content.Context
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import com.bratadex.model.interfaces.IMovie
import com.gardenor.ccgsocle.activities.movie.MovieActivity
import com.gardenor.ccgsocle.mvvm.viewmodels.movie.details.MovieDetailsVM

/**
 * Vertical movie cell: poster, title and the release line as subtitle.
 */
class VerticalMovieVM(movie: IMovie) : MovieVM(movie) {

    /**
     * Only the release text and its visibility are read from this details model.
     */
    private val mMovieDetailsVM = MovieDetailsVM(movie, false, false)

    fun getSubtitle(context: Context): Spanned? = mMovieDetailsVM.getReleaseText(context)

    val subtitleVisibility: Int
        get() = mMovieDetailsVM.releaseTextVisibility

    /**
     * The poster view is passed on to the movie page's opener along with the movie.
     */
    fun onClick(view: View, poster: ImageView) {
        MovieActivity.openMe(view.context, mMovie, poster)
    }
}
