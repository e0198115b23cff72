/*
 * Hosts a single ShowtimeFragment under a non-collapsing toolbar titled with the showtime string.
 * The fragment is fed either full movie, showtime and theater objects or their three ids. Callers
 * build an Intent with one of the two getIntent overloads and launch it through openMe, which adds
 * a poster shared-element transition when it can. onCreate reads the extras into the six fields
 * before the base onCreate runs, and getContentFragment picks the fragment factory from which
 * fields are set. No native ads are supplied for scroll-up or open-inside.
 */
package com.gardenor.ccgsocle.activities.showtime

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.bratadex.model.interfaces.IMovie
import com.bratadex.model.interfaces.IShowtime
import com.bratadex.model.interfaces.ITheater
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.activities.base.BaseToolbarActivity
import com.gardenor.ccgsocle.fragments.showtime.ShowtimeFragment
import com.gardenor.ccgsocle.utils.BundleManager
import com.gardenor.ccgsocle.utils.animations.TransitionCollection
import com.gardenor.core.ads.mediation.models.EasyNativeAdMediationArgs
import com.gardenor.core.ads.smart.nativeadwrappers.EasyNativeOpenUriCallback
import com.gardenor.core.coordinator.models.EasyToolbarParams
import com.gardenor.core.transition.helpers.EasyTransitionHelper
import com.gardenor.util.context.ContextUtil

class ShowtimeActivity : BaseToolbarActivity() {

    /**
     * The ids are filled only when the three objects were not all present, and any of them may
     * stay null and be passed on as null.
     */
    var movieId: String? = null
    var showtimeId: String? = null
    var theatreId: String? = null

    var movie: IMovie? = null
    var showtime: IShowtime? = null
    var theatre: ITheater? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val manager = BundleManager().from(intent)
        // Full objects when all three were passed, otherwise only their ids
        if(manager.extractMovie() != null && manager.extractShowtime() != null && manager.extractTheater() != null){
            manager.extractMovie()?.let { movie = it }
            manager.extractShowtime()?.let { showtime = it }
            manager.extractTheater()?.let { theatre = it }
        }else{
            movieId = manager.extractString("arg_movie")
            showtimeId = manager.extractString("arg_showtime")
            theatreId = manager.extractString("arg_theater")
        }

        // Extras are read before the base onCreate so the fields are already filled if anything it
        // triggers asks for the content fragment.
        super.onCreate(savedInstanceState)

        activateHomeAsUp()
    }

    override fun createToolbarParams(): EasyToolbarParams {
        return EasyToolbarParams().apply {
            isCollapsing = false
            title = getString(R.string.showtime)
        }
    }

    override fun getContentFragment(): Fragment? {
        // onCreate sets the three objects together or leaves all of them null, so the non-null
        // assertions below hold for state set there.
        return if(showtime != null && movie != null && theatre != null){
            ShowtimeFragment.getInstance(showtime!!, movie!!, theatre!!)
        }else{
            ShowtimeFragment.getInstance(showtimeId, movieId, theatreId)
        }
    }

    override fun getNativeScrollUpArgs(): EasyNativeAdMediationArgs? {
        return null
    }

    override fun getNativeOpenInsideCallback(): EasyNativeOpenUriCallback? {
        return null
    }

    companion object {
        fun getIntent(context: Context, showtime: IShowtime?, movie: IMovie?, theatre: ITheater?): Intent{
            return Intent(context, ShowtimeActivity::class.java).also {
                BundleManager()
                    .attachShowtime(showtime)
                    .attachMovie(movie)
                    .attachTheater(theatre)
                    .into(it)
            }
        }

        /**
         * These keys are the same ones onCreate reads on its id path.
         */
        fun getIntent(context: Context, showtimeId: String?, movieId: String?, theatreId: String?): Intent{
            return Intent(context, ShowtimeActivity::class.java).also {
                BundleManager()
                    .attachString("arg_showtime", showtimeId)
                    .attachString("arg_movie", movieId)
                    .attachString("arg_theater", theatreId)
                    .into(it)
            }
        }

        /**
         * Falls back to a plain startActivity on the given context when no activity can be found
         * behind it or no poster view is given. Otherwise the poster is registered under
         * TransitionCollection.POSTER for a shared transition.
         */
        fun openMe(context: Context, intent: Intent, poster: View?){
            ContextUtil.scanForActivity(context)?.let { activity ->
                poster?.let {
                    EasyTransitionHelper.getBuilder(activity)
                        .registerTransition(it, TransitionCollection.POSTER)
                        .startActivity(activity, intent)

                } ?: run {
                    context.startActivity(intent)
                }

            } ?: run {
                context.startActivity(intent)
            }
        }
    }
}
