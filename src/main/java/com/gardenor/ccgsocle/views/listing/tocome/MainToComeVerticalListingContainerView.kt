/*
 * Lists the coming-soon movies of the current locality, led by a block of most-waited movies when
 * the server returns some. request chains two calls. The first fetches the coming-soon list, which
 * the subclass trims of movies whose week start is past. The second fetches the most-waited list,
 * requested with those trimmed movies, and both lists reach success together as a pair. The
 * subclass adds the movie rows through createData and supplies the movie cell's layout and view
 * model. This class maps the wrapper, title and movie items to their cells, using each cell's
 * layout as its view type.
 */
package com.gardenor.ccgsocle.views.listing.tocome

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet

import com.bratadex.model.ApiRequestParams
import com.bratadex.model.interfaces.IMovie
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.data.LocalityManager
import com.gardenor.ccgsocle.mvvm.base.BindingViewHolder
import com.gardenor.ccgsocle.mvvm.listing.base.SmartBindingListingContainerView
import com.gardenor.ccgsocle.mvvm.listing.empty.ToComeEmptyVM
import com.gardenor.ccgsocle.mvvm.listing.tocome.MostWaitedMoviesVM
import com.gardenor.ccgsocle.mvvm.listing.tocome.TitleVM
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel
import com.gardenor.ccgsocle.utils.parcelables.StringParcelable
import com.gardenor.ccgsocle.utils.subscribe.SmartSubscriber
import com.gardenor.core.recycler.models.DataContainer
import com.gardenor.local_sdk.api.classic.ApiObservableCache
import com.gardenor.local_sdk.model.MostWaitedMoviesWrapperParcelable

import java.util.ArrayList

/**
 * The movies coming soon to the current locality, after the most-waited ones when there are
 * some. The subclass lays them out (for instance by week, under titles) and builds their cells.
 */
abstract class MainToComeVerticalListingContainerView : SmartBindingListingContainerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The layout of a movie cell, which is also that cell's view type.
     */
    abstract val movieCellViewLayoutId: Int

    abstract fun getMovieViewModel(item: DataContainer): BaseViewModel

    /**
     * Appends the page's rows for the movies to recipient, which may already hold the most-waited
     * block at its start.
     */
    abstract fun createData(recipient: ArrayList<Parcelable>, movies: List<IMovie>)

    abstract fun addWeekSeparatorsToData(data: ArrayList<Parcelable>, movies: List<IMovie>)

    /**
     * Called on each coming-soon answer before the most-waited list is requested, so that request
     * and the page both use the movies this returns.
     */
    abstract fun removeMoviesWithPastWeekStartDate(movies: List<IMovie>): List<IMovie>

    /**
     * Loads the list again, for the current locality.
     */
    fun update() {
        resetView()
        request(true)
    }

    override fun request(isFromSwipeToRefresh: Boolean) {
        val locality = LocalityManager.get().currentLocality
        if (locality == null) {
            onPageLoaded(ArrayList<Parcelable>())
            return
        }
        // Any request still running is dropped first, so only the latest answer loads a page.
        apiCallSubscription?.unsubscribe()
        val params = ApiRequestParams.Builder().theaterCode(locality.formattedCodeForAPI).build()
        apiCallSubscription = ApiObservableCache.getCleanComingSoonList(params)
                .flatMap { result ->
                    val movies = removeMoviesWithPastWeekStartDate(result.feed?.movies ?: listOf())
                    // If the most-waited call emits nothing, defaultIfEmpty still yields an empty
                    // list, so the coming-soon movies load either way; a missing feed also counts
                    // as empty.
                    ApiObservableCache.getMostWantedMoviesList(params, movies)
                            .map { it.feed?.movies ?: listOf() }
                            .defaultIfEmpty(listOf())
                            .map { mostWaitedMovies -> Pair(mostWaitedMovies, movies) }
                }
                .subscribe(object : SmartSubscriber<Pair<List<IMovie>, List<IMovie>>>(this, false) {
                    override fun success(lists: Pair<List<IMovie>, List<IMovie>>) {
                        val data = ArrayList<Parcelable>()
                        // The most-waited movies go first, as one item wrapping the whole list,
                        // and only when there is at least one.
                        if (lists.first.isNotEmpty()) {
                            data.add(MostWaitedMoviesWrapperParcelable(lists.first))
                        }
                        createData(data, lists.second)
                        onPageLoaded(data)
                    }

                    override fun error(throwable: Throwable) {
                    }
                })
    }

    /**
     * The view types are the cells' layouts.
     */
    override fun getAdapterCellViewType(data: DataContainer, position: Int): Int = when (data.data) {
        is MostWaitedMoviesWrapperParcelable -> MostWaitedMoviesVM.LAYOUT_ID
        is StringParcelable -> R.layout.item_title
        is IMovie -> movieCellViewLayoutId
        else -> super.getAdapterCellViewType(data, position)
    }

    /**
     * View types are layout ids (see getAdapterCellViewType), so each type is its own layout.
     */
    override fun getAdapterCellViewLayoutId(viewType: Int): Int = viewType

    override fun getAdapterEmptyViewId(): Int = R.layout.item_showtimes_empty

    override fun getEmptyViewModel(): BaseViewModel = ToComeEmptyVM()

    /**
     * Items that are neither the wrapper nor a title go to the subclass, which receives the whole
     * container.
     */
    override fun getRealViewModel(holder: BindingViewHolder, item: DataContainer, cellViewType: Int): BaseViewModel =
            when (val data = item.data) {
                is MostWaitedMoviesWrapperParcelable -> MostWaitedMoviesVM(data)
                is StringParcelable -> TitleVM(data)
                else -> getMovieViewModel(item)
            }
}
