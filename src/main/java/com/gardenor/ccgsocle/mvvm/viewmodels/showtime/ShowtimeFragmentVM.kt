/*
 * View model for one showtime screen: it turns the given showtime, movie and theater into display
 * strings and visibility flags, and it handles the purchase, directions, calendar and share
 * clicks. The start time is read from the showtime, and the end time is estimated once at
 * construction. Every time-related getter formats these two fixed dates on demand. The purchase
 * button and both share messages depend on the showtime's reservation URL. The Facebook share
 * button and its handler target the same package name.
 */
package com.gardenor.ccgsocle.mvvm.viewmodels.showtime

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.bratadex.model.interfaces.ILiteTheater
import com.bratadex.model.interfaces.IMovie
import com.bratadex.model.interfaces.IShowtime
import com.bratadex.model.interfaces.ITheater
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.activities.webview.ReservationWebViewActivity
import com.gardenor.ccgsocle.mvvm.listing.movie.HorizontalMovieVM
import com.gardenor.ccgsocle.utils.GlideLoader
import com.gardenor.ccgsocle.utils.ShareUtil
import com.gardenor.ccgsocle.utils.datetime.CalendarUtil
import com.gardenor.ccgsocle.utils.map.GMapUtil
import com.gardenor.local_sdk.utils.ModelDateUtil

import java.util.Date

/**
 * View model of the fragment that shows a single showtime
 *
 */
class ShowtimeFragmentVM constructor(
        val showtime: IShowtime,
        movie: IMovie, val theatre: ITheater) : HorizontalMovieVM(movie, false, false, false) {
    /**
     * Used both to restrict the share intent and to check through the package manager whether that
     * app is installed.
     */
    val FACEBOOK_PACKAGE = "com.facebook.katana"

    /**
     * The end time adds the runtime in milliseconds plus a 15-minute buffer, so a runtime of 7200
     * s gives start + 7,200,000 ms + 900,000 ms, which is start plus 2 h 15 min.
     */
    val startTime: Date = showtime.showTimeDate
    // Estimated end: start + movie runtime + 15 minutes
    val endTime: Date = Date(startTime.time + (movie.runtimeInSec * 1000) + (15 * DateUtils.MINUTE_IN_MILLIS))

    val theatreName: String get() = theatre.name

    val date: String
        get() {
            return ModelDateUtil.dateFullTextDisplayFormat.format(startTime)
        }

    /**
     * Puts the formatted start time first, then each amenity name after a " | " separator, for
     * example "<time> | IMAX | 3D". With no amenities, only the time is returned.
     */
    val timeAndAmenitiesConcatenated: String
        get() {
            val sb = StringBuilder()
            sb.append(ModelDateUtil.simpleDisplayTime.format(startTime))
            for (amenity in showtime.amenities) {
                sb.append(" | ")
                sb.append(amenity.name)
            }
            return sb.toString()
        }

    val certificateOrWarning: String
        get() = movie.certificate ?: ""

    /**
     * Reads the certificate from the base class's mMovie, and the view is hidden when that movie
     * is null or its certificate is empty.
     */
    val certVisibility: Int
        get() = if (mMovie == null || TextUtils.isEmpty(mMovie.certificate)) {
            View.GONE
        } else {
            View.VISIBLE
        }

    /**
     * Lower-cases the certificate before matching, so "PG13" and "pg13" both map to rated_pg_13.
     * Any other spelling, or a null certificate, leaves res at 0, and the method returns null.
     */
    fun certImg(context: Context): Drawable? {
        val certificate = mMovie?.certificate?.toLowerCase()
        var res: Int = when (certificate) {
            "g" -> R.drawable.rated_g
            "r" -> R.drawable.rated_r
            "nr" -> R.drawable.not_rated
            "pg" -> R.drawable.rated_pg
            "nc17" -> R.drawable.rated_nc_17
            "pg13" -> R.drawable.rated_pg_13
            else -> 0
        }

        if (res != 0) {
            return context.resources.getDrawable(res)
        }
        return null

    }

    /**
     * The resource string receives two arguments, the formatted start time and then the estimated
     * end time.
     */
    fun getStartAndEndTime(context: Context): String {
        return context.getString(R.string.start_end_time,
                ModelDateUtil.simpleDisplayTime.format(startTime),
                ModelDateUtil.simpleDisplayTime.format(endTime))
    }

    /**
     * Holds the same amenity list as in timeAndAmenitiesConcatenated but without the time, so an
     * empty list gives an empty string.
     */
    val concatenatedAmenities: String get() = showtime.amenities.map { it.name }.joinToString(separator = " | ")

    /**
     * Appends the label resource and then the end time. The colour span covers only the time, from
     * 0 to its own length, so the label keeps its default colour.
     */
    fun getEstimatedEndTime(context: Context): Spannable {
        val builder = SpannableStringBuilder()
        builder.append(context.getText(R.string.estimated_end_time))
        val spannableString = SpannableString(ModelDateUtil.simpleDisplayTime.format(endTime))
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.textColorDark)), 0,
                spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(spannableString)

        return builder
    }

    /**
     * Uses the same null-or-empty test as getPurchaseButtonText, so the enabled state and the
     * button label stay consistent.
     */
    val purchaseButtonEnabled: Boolean
        get() = showtime.reservationUrl != null && showtime.reservationUrl.isNotEmpty()


    fun getPurchaseButtonText(context: Context): String {
        if (showtime.reservationUrl != null && showtime.reservationUrl.isNotEmpty()) {
            return context.getString(R.string.buy_tickets)
        }

        return context.getString(R.string.buy_tickets_unavailable)
    }

    fun onClickPurchaseTicket(context: Context) {
        // The theater must also implement ILiteTheater, or this cast throws.
        ReservationWebViewActivity.openMe(context, movie.title, showtime, movie, theatre as ILiteTheater)
    }

    fun onClickGetDirections(context: Context) {
        GMapUtil.startIntentForDirections(theatre.locationForGMaps, context)
    }

    val directionButtonVisibility: Int
        get() {
            val theatreLocation = theatre.locationForGMaps
            // An empty Maps location hides the directions button, so onClickGetDirections is only
            // reachable with a non-empty location.
            return if (theatreLocation.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    fun onClickAddToCalendar(context: Context) {
        CalendarUtil.addShowtimeToCalendar(context, movie, showtime, theatre)
    }

    fun onClickShare(context: Context) {
        val releaseDate = ModelDateUtil.releaseDateDisplayFormat.format(startTime)
        val time = ModelDateUtil.simpleDisplayTime.format(startTime)
        // Builds the message from the title, theater name, formatted date, formatted time and
        // city, then appends the reservation URL after blank lines.
        var message = getString(context, R.string.share_showtime_message, movie.title, theatre.name, releaseDate,
                time, theatre.city)

        message += " \n\n " + showtime.reservationUrl
        val intent = ShareUtil.getTextShareIntent(message)
        ShareUtil.updateIntentWithSubject(intent, context.getString(R.string.showtime_share_subject))
        // The share sheet opens only after the poster load ends. On failure it is sent as text
        // only, and on success the bitmap is attached. Returning true in both callbacks tells
        // Glide the result is handled, and the image is requested at its original size.
        GlideLoader.loadAsBitmap(context, movie.posterUrl)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                        context.startActivity(intent)
                        return true
                    }

                    override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        context.startActivity(ShareUtil.addImageToIntent(context, intent, movie.title, resource))
                        return true
                    }
                })
                .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
    }

    fun onClickShareFacebook(context: Context) {
        // Shares only the reservation URL, addressed to the Facebook package.
        val sendIntent = ShareUtil.getTextShareIntent(showtime.reservationUrl)
        sendIntent.setPackage(FACEBOOK_PACKAGE)
        context.startActivity(sendIntent)
    }

    fun getFacebookBtVisibility(context: Context): Int {

        try {
            // getApplicationInfo throws NameNotFoundException when the package is absent, and the
            // method then falls through to GONE.
            context.packageManager.getApplicationInfo(FACEBOOK_PACKAGE, 0)
            return View.VISIBLE
        } catch (e: PackageManager.NameNotFoundException) {
            // Facebook app is not installed
        }

        return View.GONE
    }

    fun buildDeeplink(): String {
        // The acCode and date parameters are left empty. The movie, theater and showtime codes are
        // concatenated into the link as they are.
        return "premiere://open/showtime?acCode=&internalCode=" + movie.code + "&theaters=" + theatre.code + "&date=&showtimeId=" + showtime.code
    }
}
