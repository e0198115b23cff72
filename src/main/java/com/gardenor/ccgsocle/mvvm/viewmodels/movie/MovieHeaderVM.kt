/*
 * Specialises the movie header to log a trailer-watched analytics event before opening the trailer
 * screen. It shows the trailer button only when a trailer URL is present.
 */
package com.gardenor.ccgsocle.mvvm.viewmodels.movie

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.bratadex.model.interfaces.IMovie
import com.gardenor.analytics.TagManager
import com.gardenor.ccgsocle.activities.video.MovieTrailerActivity
import com.gardenor.util.collection.IterUtil

class MovieHeaderVM(val movie: IMovie) : BaseMovieHeaderVM(movie) {
    override fun onTrailerButtonClick(context: Context?) {
        // Both the purchase and showtime attributes reuse this one check: "1" when the movie has
        // any schedules, "0" otherwise.
        val purchase = !IterUtil.isEmpty(mMovie.schedules)
        TagManager.loca().event("WatchedTrailer")
                .attribute("MovieTitle", mMovie.title)
                .attribute("PurchaseAvailable", if (purchase) "1" else "0")
                .attribute("ShowtimeAvailable", if (purchase) "1" else "0")
                .tag()
        MovieTrailerActivity.openMeWithTrailerUrl(context, movie, movie.trailerUrl)
    }

    override fun getTrailerVisibility(): Int {
        return if (mMovie != null && !TextUtils.isEmpty(mMovie.trailerUrl)
        ) View.VISIBLE else View.GONE
    }
}
