/*
 * Builds the base upcoming-movie delegate from the same arguments and changes one step: after the
 * showtime call the alert button is always hidden.
 */
package com.gardenor.ccgsocle.delegates

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import com.bratadex.model.interfaces.IMovie
import com.bratadex.model.interfaces.IShowtimeAvailableDate
import com.gardenor.ccgsocle.fragments.dialog.OrientableDialogFragment
import com.gardenor.ccgsocle.views.base.AlertButton

class UpcomingMovieDelegate(context: Context?, poster: ImageView?, alertButton: AlertButton?, movie: IMovie?,
                            fragmentManager: FragmentManager?, orientableDialogButtonListener: OrientableDialogFragment.OrientableDialogButtonListener?) : BaseUpcomingMovieDelegate(
    context, poster, alertButton, movie, fragmentManager, orientableDialogButtonListener
) {

    /**
     * The available dates are not read, so the button is hidden whether the list is null, empty or
     * full.
     */
    override fun updateAlertButtonVisibilityAfterShowtimeCall(availableDatesForMovie: List<IShowtimeAvailableDate?>?) {
        mAlertButton.visibility = View.GONE
    }
}
