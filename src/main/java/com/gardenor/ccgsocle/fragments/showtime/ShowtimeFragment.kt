/*
 * Shows a showtime's details through a ShowtimeFragmentVM bound to the layout. There are two ways
 * in. The object factory stores the showtime, movie and theater, and createView builds the view
 * model at once. The ID factory stores three strings instead; createView copies them into fields,
 * and onViewCreated calls request. request fetches the theater and then the movie, finds the
 * showtime by its code, and builds the view model when the stream completes. The error view's
 * reload button calls request again with the same stored IDs.
 */
package com.gardenor.ccgsocle.fragments.showtime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil

import com.bratadex.model.ApiRequestParams
import com.bratadex.model.interfaces.IApiResult
import com.bratadex.model.interfaces.IFeedMovie
import com.bratadex.model.interfaces.IMovie
import com.bratadex.model.interfaces.IShowtime
import com.bratadex.model.interfaces.ITheater
import com.bratadex.model.ui_models.ProgressUi
import com.bratadex.model.ui_models.ProgressUiModel
import com.bratadex.rx.ProgressUiFunction
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.data.LocalityManager
import com.gardenor.ccgsocle.databinding.FragmentShowtimeDetailBinding
import com.gardenor.ccgsocle.fragments.base.LoaderBaseFragment
import com.gardenor.ccgsocle.mvvm.viewmodels.showtime.ShowtimeFragmentVM
import com.gardenor.ccgsocle.utils.BundleManager
import com.gardenor.ccgsocle.utils.animations.TransitionCollection
import com.gardenor.ccgsocle.utils.subscribe.ProgressUiSubscriber
import com.gardenor.ccgsocle.views.base.ErrorView
import com.gardenor.core.transition.helpers.EasyTransitionHelper
import com.gardenor.local_sdk.api.classic.ApiObservableCache

import rx.schedulers.Schedulers

/**
 * Shows the details of a showtime, the content is held by the viewModel class
 */
class ShowtimeFragment : LoaderBaseFragment() {
    /**
     * On the object path the ID fields stay null, so a reload sends null codes.
     */
    override fun getOnErrorButtonClicked(): ErrorView.OnErrorButtonReloadClickedListener =
        object : ErrorView.OnErrorButtonReloadClickedListener {
            override fun onErrorButtonReloadClickedListener() {
                request(movieId, showtimeId, theatreId)
            }
        }

    val PERMISSION_REQUEST_CODE = 1

    /**
     * Assigned either in createView on the object path or in onCompleted on the ID path; reading
     * it before then throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ShowtimeFragmentVM
    lateinit var dataBinding: FragmentShowtimeDetailBinding

    /*
    * /!\
    * Extra arguments in order to make the refresh process works
    * /!\
    * */
    var movieId: String? = null
    var showtimeId: String? = null
    var theatreId: String? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated before the bundle is inspected, so both paths share it.
        dataBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_showtime_detail, container, false)
        val manager = BundleManager().from(this)

        // The direct path needs all three objects; if any one is missing, the code falls back to
        // the string IDs.
        if (manager.extractMovie() != null && manager.extractShowtime() != null && manager.extractTheater() != null) {
            val showTime = manager.extractShowtime()
            val movie = manager.extractMovie()
            val theater = manager.extractTheater()
            viewModel = ShowtimeFragmentVM(showTime!!, movie!!, theater!!)
            dataBinding.viewModel = viewModel
        } else {
            /*
               * /!\
               * Extra statements in order to make the refresh process works
               * /!\
               * */

            movieId = manager.extractString("arg_movie")
            // These keys must match the ones written by the ID-based getInstance.
            showtimeId = manager.extractString("arg_showtime")
            theatreId = manager.extractString("arg_theater")
        }

        val root = dataBinding.root
        val posterView = root.findViewById<ImageView>(R.id.movie_poster)
        EasyTransitionHelper.getBuilder(activity)
            .startTransition(posterView as View, TransitionCollection.POSTER)
        return root
    }

    /*
    * request to make the refresh process works
    * */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the ID path leaves all three fields set, so the object path never makes a network
        // call here.
        if (movieId != null && showtimeId != null && theatreId != null)
            request(movieId!!, showtimeId!!, theatreId!!)
    }

    fun request(movieId: String?, showtimeId: String?, theatreId: String?) {
        // These locals are captured by the lambdas, filled in the doOnNext steps and read in
        // onCompleted.
        var selectedShowTime: IShowtime? = null

        var selectedMovie: IMovie? = null

        var currentTheater: ITheater? = null

        //theater
        val theaterRequest = ApiRequestParams()
        // The same theater code goes into both request parameter sets.
        theaterRequest.theaterCode = theatreId

        //movie
        val movieRequest = ApiRequestParams()
        movieRequest.movieCode = movieId
        movieRequest.theaterCode = theatreId

        //Api call chain
        val request = ApiObservableCache
            .getTheater(theaterRequest, LocalityManager.get().currentSecondaryLocality)
            .subscribeOn(Schedulers.io())
            .doOnNext { feedTheater ->
                currentTheater = feedTheater.theater
            }
            .flatMap { ApiObservableCache.getSingleMovie(movieRequest) }
            .doOnNext { feedMovie ->
                selectedMovie = feedMovie.feed.movie

                // The search stops at the first date group where singleOrNull finds exactly one
                // match. For example, if d1 has no match and d2 has one, the showtime comes from
                // d2. A group with two matching codes yields null, and the search goes on.
                if (selectedMovie?.schedules != null)
                    for (dates in selectedMovie!!.schedules) {
                        if (selectedShowTime != null)
                            break

                        // only a showtime whose code matches exactly once is kept
                        selectedShowTime =
                            dates.showtimeByDates.singleOrNull { time -> time.code == showtimeId }
                    }
            }.flatMap(ProgressUiFunction<IApiResult<IFeedMovie>>(true))

        // A ProgressUiModel is emitted before any network result reaches the subscriber.
        request.startWith(ProgressUiModel(true))
            .subscribe(object :
                ProgressUiSubscriber<ProgressUi>(this@ShowtimeFragment, context!!) {
                override fun onCompleted() {
                    super.onCompleted()
                    val finalMovie: IMovie? = selectedMovie
                    val finalShowTime: IShowtime? = selectedShowTime
                    val finalTheater: ITheater? = currentTheater
                    // If any of the three is missing, the binding keeps its previous view model,
                    // or none at all on the ID path.
                    if (finalShowTime != null && finalMovie != null && finalTheater != null) {
                        viewModel = ShowtimeFragmentVM(finalShowTime, finalMovie, finalTheater)
                        dataBinding.viewModel = viewModel
                    }
                }
            })
    }

    companion object {
        fun getInstance(showtime: IShowtime?, movie: IMovie?, theatre: ITheater?) =
            ShowtimeFragment().apply {
                BundleManager()
                    .attachShowtime(showtime)
                    .attachMovie(movie)
                    .attachTheater(theatre)
                    .into(this)
            }

        /*
           * /!\
           * Extra "getInstance" in order to make the refresh process works
           * AS ABOVE
           * /!\
           * */
        fun getInstance(showtimeId: String?, movieId: String?, theatreId: String?) =
            ShowtimeFragment().apply {
                // The argument order here is showtime, movie, theater, which differs from
                // request's movie, showtime, theater order. Calling getInstance with three null
                // literals does not compile, because both overloads accept it.
                BundleManager()
                    .attachString("arg_movie", movieId)
                    .attachString("arg_theater", theatreId)
                    .attachString("arg_showtime", showtimeId)
                    .into(this)
            }

    }
}
