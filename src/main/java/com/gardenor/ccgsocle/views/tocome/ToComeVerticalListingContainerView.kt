/*
 * Displays upcoming movies as one vertical list in which each week's movies are preceded by a
 * formatted week-date header. The parent container calls createData to fill a Parcelable list, and
 * getMovieViewModel to bind each movie cell. The header strings and the movies share that one
 * list, and their order there is the order shown on screen. removeMoviesWithPastWeekStartDate
 * returns its input unchanged, so no movie is filtered out by week here.
 */
package com.gardenor.ccgsocle.views.tocome

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet

import com.bratadex.model.interfaces.IMovie
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.mvvm.listing.movie.HorizontalMovieVM
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel
import com.gardenor.ccgsocle.utils.parcelables.StringParcelable
import com.gardenor.ccgsocle.views.listing.tocome.MainToComeVerticalListingContainerView
import com.gardenor.core.recycler.models.DataContainer
import com.gardenor.local_sdk.model.`object`.Movie
import com.gardenor.local_sdk.model.`object`.mapMoviesPerWeek
import com.gardenor.local_sdk.utils.ModelDateUtil

import java.util.ArrayList

class ToComeVerticalListingContainerView : MainToComeVerticalListingContainerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override val movieCellViewLayoutId: Int
        get() = R.layout.item_horizontal_movie_with_rating_and_casting

    /**
     * Each movie row gets a HorizontalMovieVM with all three boolean options enabled; item.data
     * must be an IMovie, or the cast throws.
     */
    override fun getMovieViewModel(item: DataContainer): BaseViewModel = HorizontalMovieVM(item.data as IMovie, true, true, true)

    override fun createData(recipient: ArrayList<Parcelable>, movies: List<IMovie>) {
        addWeekSeparatorsToData(recipient, movies)
    }

    /**
     * For each week group, one StringParcelable header is appended and then that week's movies.
     * For example, two weeks holding 3 and 2 movies produce 7 entries: header, 3 movies, header, 2
     * movies.
     */
    override fun addWeekSeparatorsToData(data: ArrayList<Parcelable>, movies: List<IMovie>) {
        @Suppress("UNCHECKED_CAST")
        for ((monday, weekMovies) in (movies as List<Movie>).mapMoviesPerWeek()) {
            // The group key is formatted with the shared release-week formatter, so every header
            // uses the same date style.
            data.add(StringParcelable(ModelDateUtil.releaseWeekDateDisplayFormat.format(monday)))
            data.addAll(weekMovies)
        }
    }

    override fun removeMoviesWithPastWeekStartDate(movies: List<IMovie>): List<IMovie> = movies
}
