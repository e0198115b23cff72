/*
 * View model for one horizontal movie row that supplies certificate text, icon and spoken label to
 * the layout and opens the movie screen on click. The certificate flag controls only the badge
 * visibility. The casting and preview-warning flags are handed once to a MovieDetailsVM built at
 * construction, which detailsViewModel exposes and subclasses may override. Both certificate
 * lookups lowercase the certificate and match it against the same six codes.
 */
package com.gardenor.ccgsocle.mvvm.listing.movie

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bratadex.model.interfaces.IMovie
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.activities.movie.MovieActivity
import com.gardenor.ccgsocle.mvvm.viewmodels.movie.details.BaseMovieDetailsVM
import com.gardenor.ccgsocle.mvvm.viewmodels.movie.details.MovieDetailsVM
import com.gardenor.local_sdk.model.`object`.Movie
import java.util.Locale

open class HorizontalMovieVM(movie: IMovie, protected var hasCertificate: Boolean, hasCasting: Boolean, hasPreviewWarning: Boolean) : MovieVM(movie) {
    val certificateText: String
        get() = mMovie.certificate ?: ""

    val certificateVisibility: Int
        get() = if (hasCertificate) {
            View.VISIBLE
        } else {
            View.GONE
        }

    private val mMovieDetailsVM: MovieDetailsVM

    open val detailsViewModel: BaseMovieDetailsVM
        get() = mMovieDetailsVM

    init {
        // Built here once; later changes to the movie do not rebuild it.
        mMovieDetailsVM = MovieDetailsVM(movie, hasCasting, hasPreviewWarning)
    }

    open fun onClick(view: View) {
        val context = view.context
        // Passes the clicked row's poster view along with the movie, so the row layout must
        // contain the poster id.
        MovieActivity.openMe(context, mMovie as Movie, findPosterIn(view))
    }

    fun findPosterIn(view: View): ImageView {
        // The view found under movie_poster must be an ImageView or the cast fails.
        return view.findViewById<View>(R.id.movie_poster) as ImageView
    }

    fun getCertificateImg(context: Context): Drawable? {
        // Matching is exact after lowercasing, so "PG13" maps to rated_pg_13, while "PG-13"
        // becomes "pg-13", matches nothing and returns null.
        var stringId: Int = when (mMovie.certificate?.lowercase(Locale.getDefault())) {
            "pg" -> R.drawable.rated_pg
            "pg13" -> R.drawable.rated_pg_13
            "nr" -> R.drawable.not_rated
            "r" -> R.drawable.rated_r
            "nc17" -> R.drawable.rated_nc_17
            "g" -> R.drawable.rated_g
            else -> return null
        }
        return context.resources.getDrawable(stringId)
    }

    fun getCertificatVoice(context: Context): String {
        val res = when (mMovie?.certificate?.lowercase(Locale.getDefault())) {
            "pg" -> context.getString(R.string.rated_pg)
            "pg13" -> context.getString(R.string.rated_pg_13)
            "nr" -> context.getString(R.string.not_rated)
            "r" -> context.getString(R.string.rated_r)
            "nc17" -> context.getString(R.string.rated_nc_17)
            "g" -> context.getString(R.string.rated_g)
            else -> ""
        }
        // An unknown or missing certificate yields an empty string from the match above and gets
        // the "no information" text instead.
        return if (res.isEmpty()) {
            context.getString(R.string.no_available_informations)
        } else res
    }
}
