package com.gardenor.ccgsocle.mvvm.listing.movie

import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import com.bratadex.model.interfaces.IMovie
import com.bratadex.model.interfaces.ISchedule
import com.gardenor.ccgsocle.views.showtime.ShowtimesContainerView
import java.util.Date

/**
 * Horizontal movie cell followed by one showtimes row per schedule of the selected day.
 */
class WithShowtimesHorizontalMovieVM(movie: IMovie, val selectedDate: Date?, hasCertificate: Boolean, hasCasting: Boolean, hasPreviewWarning: Boolean)
    : HorizontalMovieVM(movie, hasCertificate, hasCasting, hasPreviewWarning) {

    val schedules: List<ISchedule>
        get() = mMovie.schedules ?: emptyList()

    companion object {
        /**
         * The container is emptied first, so a recycled cell shows only this movie's schedules.
         */
        @JvmStatic
        @BindingAdapter("schedules", "selectedDate", "movie")
        fun setShowtimesViews(schedulesContainer: LinearLayout, schedules: List<ISchedule>?, selectedDate: Date?, movie: IMovie?) {
            schedulesContainer.removeAllViews()
            if (schedules == null || movie == null) {
                return
            }
            for (schedule in schedules) {
                val showtimesContainerView = ShowtimesContainerView(schedulesContainer.context)
                showtimesContainerView.setData(schedule, movie, selectedDate)
                schedulesContainer.addView(showtimesContainerView)
            }
        }
    }
}
