/*
 * Lists, as vertical movie cells, the movies of the current locality whose title matches a search
 * query. updateSearch stores the query, resets the view and requests again. request fetches the
 * locality's showtime list and keeps the movies that match the query held when the answer arrives.
 * With no current locality, the page loads empty and no call is made.
 */
package com.gardenor.ccgsocle.views.listing.search

import android.content.Context
import android.os.Parcelable

import com.bratadex.model.ApiRequestParams
import com.bratadex.model.interfaces.IApiResultTheaterShowtimeList
import com.bratadex.model.interfaces.IMovie
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.data.LocalityManager
import com.gardenor.ccgsocle.mvvm.base.BindingViewHolder
import com.gardenor.ccgsocle.mvvm.listing.base.SmartBindingListingContainerView
import com.gardenor.ccgsocle.mvvm.listing.movie.VerticalMovieVM
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel
import com.gardenor.ccgsocle.utils.LocalitySearchHelper
import com.gardenor.ccgsocle.utils.subscribe.SmartSubscriber
import com.gardenor.core.recycler.models.DataContainer
import com.gardenor.local_sdk.api.classic.ApiObservableCache

import java.util.ArrayList

/**
 * The movies of the current locality, showing or to come, whose title holds the query.
 */
class SearchResultVerticalListingContainerView(context: Context) : SmartBindingListingContainerView(context) {

    /**
     * The query that the results are filtered by; never null, because setData turns null into an
     * empty string.
     */
    private var mQuery = ""

    fun setData(query: String?) {
        mQuery = query ?: ""
    }

    /**
     * The query is stored before request, so the filter applied when the answer arrives uses the
     * new query.
     */
    fun updateSearch(query: String?) {
        setData(query)
        resetView()
        request(true)
    }

    override fun request(isFromSwipeToRefresh: Boolean) {
        val locality = LocalityManager.get().currentLocality
        if (locality == null) {
            onPageLoaded(ArrayList<Parcelable>())
            return
        }
        // Any request still running is dropped first, so only the latest request's answer loads a
        // page.
        apiCallSubscription?.unsubscribe()
        // without a day, the list holds every movie showing from today on and those to come
        val params = ApiRequestParams.Builder().theaterCode(locality.formattedCodeForAPI).build()
        apiCallSubscription = ApiObservableCache.getShowtimeList(params)
                .subscribe(object : SmartSubscriber<IApiResultTheaterShowtimeList>(this) {
                    override fun success(result: IApiResultTheaterShowtimeList) {
                        // The query is read when the answer arrives, not when the request was
                        // made, so a query set meanwhile through setData alone is the one that
                        // applies.
                        val query = mQuery
                        // A missing feed or movie list gives an empty page rather than a failure.
                        onPageLoaded(result.feed?.movies.orEmpty().filter { LocalitySearchHelper.matchQuery(it.title, query) })
                    }

                    override fun error(throwable: Throwable) {
                    }
                })
    }

    /**
     * Every cell is a movie, so each item is cast to IMovie.
     */
    override fun getRealViewModel(holder: BindingViewHolder, item: DataContainer, viewType: Int): BaseViewModel =
            VerticalMovieVM(item.data as IMovie)

    override fun getAdapterCellViewLayoutId(viewType: Int): Int = R.layout.item_vertical_movie

    override fun getAdapterEmptyViewId(): Int = R.layout.item_showtimes_empty
}
