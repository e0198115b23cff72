/*
 * View model for a single showtime entry. It exposes the showtime label and decides from the GMT
 * start date whether the entry is enabled. A click on an enabled entry opens ShowtimeActivity with
 * the showtime, the movie and the current secondary locality, and then records an Adjust event.
 * Subclasses may override isShowtimeEnabled to change the enabled window.
 */
package com.gardenor.ccgsocle.views.showtime

import android.view.View

import com.bratadex.model.interfaces.IMovie
import com.bratadex.model.interfaces.ISchedule
import com.bratadex.model.interfaces.IShowtime
import com.gardenor.ccgsocle.activities.showtime.ShowtimeActivity
import com.gardenor.ccgsocle.data.LocalityManager
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel
import com.gardenor.ccgsocle.utils.AdjustUtil
import com.gardenor.ccgsocle.utils.datetime.TimeUtils

abstract class BaseShowtimeViewVM(val showtime: IShowtime, val schedule: ISchedule, val movie: IMovie)
    : BaseViewModel() {

    val label: String
        get() = showtime.getLabel()

    /**
     * A null GMT date disables the showtime. Otherwise the showtime is enabled only while its
     * start is still in the future.
     */
    open fun isShowtimeEnabled(): Boolean {
        val showtimeDateInGMT = showtime.showtimeDateInGMT
        return showtimeDateInGMT != null && TimeUtils.isInFuture(showtimeDateInGMT)
    }

    /**
     * Clicks on a disabled showtime are ignored. handleClick itself does no enabled check.
     */
    fun onClick(view: View) {
        if (isShowtimeEnabled()) {
            handleClick(view)
        }
    }

    fun handleClick(view: View) {
        val intent = ShowtimeActivity.getIntent(view.context,
                showtime,
                movie,
                LocalityManager.get().currentSecondaryLocality)
        ShowtimeActivity.openMe(view.context, intent, null)
        AdjustUtil.trackAdjustEvent("xz1gjv")
    }

}
