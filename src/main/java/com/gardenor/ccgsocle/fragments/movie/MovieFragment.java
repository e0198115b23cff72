/*
 * Shows one movie's page. onCreate takes the movie from saved state or arguments, or builds a bare
 * one from ids. createView binds a view model to the inflated layout, and onViewCreated starts
 * request(). request() either uses the movie as given or first fetches the full movie; both paths
 * then ask for the movie's available days at the current locality and load a banner ad. Selecting
 * a day tab asks for that day's showtimes. mMovie is replaced by fetched results, and
 * mShowtimesDay makes sure only the latest day's answer is applied.
 */
package com.gardenor.ccgsocle.fragments.movie;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratadex.model.ApiRequestParams;
import com.bratadex.model.interfaces.IApiResultShowtimeAvailableDates;
import com.bratadex.model.interfaces.IApiResultTheaterShowtimeList;
import com.bratadex.model.interfaces.ILocality;
import com.bratadex.model.interfaces.IMovie;
import com.bratadex.model.interfaces.IShowtimeAvailableDate;
import com.bratadex.rx.subscriber.BaseSubscriber;
import com.smartadserver.android.library.model.SASAdElement;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.screen.GAScreenTag;
import com.gardenor.analytics.loca.event.LocaEventTag;
import com.gardenor.ccgsocle.BR;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.analytics.ga.CustomDimGABuilder;
import com.gardenor.ccgsocle.data.DeepLinkResolver;
import com.gardenor.ccgsocle.data.LocalityManager;
import com.gardenor.ccgsocle.delegates.BaseUpcomingMovieDelegate;
import com.gardenor.ccgsocle.delegates.UpcomingMovieDelegate;
import com.gardenor.ccgsocle.fragments.base.LoaderBaseFragment;
import com.gardenor.ccgsocle.fragments.dialog.OrientableDialogFragment;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.movie.BaseMovieFragmentVM;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.movie.MovieFragmentVM;
import com.gardenor.ccgsocle.utils.BaseSASAdResponseHandler;
import com.gardenor.ccgsocle.utils.BundleManager;
import com.gardenor.ccgsocle.utils.SmartHelper;
import com.gardenor.ccgsocle.utils.animations.TransitionCollection;
import com.gardenor.ccgsocle.utils.subscribe.SmartSubscriber;
import com.gardenor.ccgsocle.views.base.AlertButton;
import com.gardenor.ccgsocle.views.base.ErrorView;
import com.gardenor.core.ads.smart.interfaces.EasySASAdClickHandler;
import com.gardenor.core.ads.smart.interfaces.EasySASAdOpenListener;
import com.gardenor.core.ads.smart.views.EasySASBannerView;
import com.gardenor.core.transition.helpers.EasyTransitionHelper;
import com.gardenor.local_sdk.api.classic.ApiObservableCache;
import com.gardenor.local_sdk.model.object.Movie;
import com.gardenor.local_sdk.utils.ModelDateUtil;
import com.gardenor.util.collection.IterUtil;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own listener for the view model's alert-button and day-tab events and for dialog
 * buttons; alert and dialog events are forwarded to the upcoming-movie delegate once it exists.
 */
public class MovieFragment extends LoaderBaseFragment implements OrientableDialogFragment.OrientableDialogButtonListener,
        BaseMovieFragmentVM.OnAlertButtonClickListener, BaseMovieFragmentVM.OnDayTabSelectedListener {

    /**
     * The argument naming the day to show first, in the API's date format.
     */
    public static final String ARG_DATE = "arg_date";

    /**
     * onCreate leaves this non-null, and later code replaces it only with non-null movies: the
     * full-movie fetch (only when the title is non-empty) and the movie matched in a showtime
     * answer.
     */
    protected IMovie mMovie;
    /**
     * Read from ARG_DATE and parsed only when the dates answer arrives; a null or unparseable
     * value gives a null preferred day to the view model.
     */
    private String mDateStr;
    /**
     * Stays false until a showtime answer for the selected day contains this movie; onPause
     * reports it as both purchase and showtime availability.
     */
    private boolean mHasShowtimes;
    /**
     * The day whose showtimes were asked last: the answer of an earlier tab is dropped.
     */
    private IShowtimeAvailableDate mShowtimesDay;
    /**
     * Stores only identifiers and a title string, so onCreate builds a bare Movie from the ids and
     * request() then takes the full-fetch path when the movie has a code.
     */
    public static MovieFragment getInstance(String ccgMovieId, String acMovieId, String title) {
        MovieFragment instance = new MovieFragment();
        new BundleManager().attachCCGMovieId(ccgMovieId).attachACMovieCode(acMovieId).attachString(title).into(instance);
        return instance;
    }

    /**
     * Stores the whole movie in the arguments, so onCreate can use it without rebuilding it from
     * ids.
     */
    public static MovieFragment getInstance(@NonNull IMovie movie) {
        MovieFragment instance = new MovieFragment();
        new BundleManager().attachMovie(movie).into(instance);
        return instance;
    }

    // View model and binding
    private BaseMovieFragmentVM mBaseMovieFragmentVM;
    /**
     * Its viewModel variable is set in createView and set again in updateLayoutAfterMovieCall, so
     * the layout always shows the most recent view model.
     */
    protected ViewDataBinding mBinding;

    // Poster
    protected ImageView mPoster;

    // Banner
    protected EasySASBannerView mEasySASBannerView;

    // Progress bar
    private ProgressBar mProgressBar;

    // Showtimes
    protected View mMovieShowtimesView;

    /**
     * Handed to UpcomingMovieDelegate, which drives it for movies not yet released.
     */
    private AlertButton mAlertButton;

    // Delegate
    private BaseUpcomingMovieDelegate mBaseUpcomingMovieDelegate;

    /**
     * Saved state comes first because onSaveInstanceState stores the possibly fetched movie, which
     * carries more than the original arguments.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Get saved movie id/code.
        mMovie = (savedInstanceState == null ? new BundleManager().from(this)
                : new BundleManager().from(savedInstanceState)).extractMovie();
        // Neither bundle held a movie, so one is built from the CCG id and AC code given to the
        // id-based getInstance.
        if (mMovie == null) {
            mMovie = new Movie();
            mMovie.setId(new BundleManager().from(this).extractCCGMovieId());
            mMovie.setCode(new BundleManager().from(this).extractACMovieCode());
        }
        // Always read from the arguments, never from saved state, so a recreated page starts again
        // on the day it was first opened with.
        mDateStr = new BundleManager().from(this).extractString(ARG_DATE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the root is returned to the fragment framework, which
        // attaches it itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_base_movie, container, false);

        // If we got a movie, update/init with movie.
        if (mMovie != null) {
            // Binding here lets the layout show what the current movie already holds before any
            // network answer arrives.
            mBaseMovieFragmentVM = getViewModel();
            mBinding.setVariable(BR.viewModel, mBaseMovieFragmentVM);
        }

        View mainView = mBinding.getRoot();

        // Add showtimes.
        mMovieShowtimesView = mainView.findViewById(R.id.movie_showtimes_section);

        // Poster
        mPoster = mainView.findViewById(R.id.movie_poster);

        // Banner
        mEasySASBannerView = mainView.findViewById(R.id.banner);

        mProgressBar = mainView.findViewById(R.id.progress_bar);

        // Alert button
        mAlertButton = mainView.findViewById(R.id.alert_button);

        // Start transition (poster if a movie can be fetched, else we're fine with transitions)
        if (mMovie != null && mMovie.getPosterUrl() != null) {
            EasyTransitionHelper.getBuilder(getActivity()).startTransition(mPoster, TransitionCollection.POSTER);
        } else {
            EasyTransitionHelper.getBuilder(getActivity()).startTransitionImmediately();
        }

        return mainView;
    }

    /**
     * Saving the current movie keeps data fetched during this session across recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        new BundleManager().attachMovie(mMovie).into(outState);
    }

    /**
     * A reload from the error view reruns the whole request() flow, including the choice between
     * the direct and full-fetch paths.
     */
    @Override
    protected ErrorView.OnErrorButtonReloadClickedListener getOnErrorButtonClicked() {
        return new ErrorView.OnErrorButtonReloadClickedListener() {
            @Override
            public void onErrorButtonReloadClickedListener() {
                request();
            }
        };
    }

    /**
     * Overridable hook that both createView and updateLayoutAfterMovieCall call; this fragment is
     * passed as both the alert listener and the day-tab listener.
     */
    protected BaseMovieFragmentVM getViewModel() {
        return new MovieFragmentVM(getContext(), mMovie, this, this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only once the view exists, because every callback writes into views found
        // in createView.
        request();
    }

    /**
     * Left empty because screen tags are sent from request() and onFullMovieRequestUltimately,
     * once the movie is known.
     */
    @Override
    protected void tagScreen() {
    }

    /**
     * Releases the banner view when the fragment is detached.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mEasySASBannerView.onDestroy();
    }

    /**
     * Sends the summary event on every pause, not just the first, using whatever mMovie and
     * mHasShowtimes hold at that moment.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (mMovie != null) {
            LocaEventTag.LocaEventTagBuilder builder = TagManager.loca().event("ViewedMovieSummary")
                    .attribute("MovieTitle", mMovie.getTitle())
                    .attribute("MovieGenre", mMovie.getMainGenre())
                    .attribute("PurchaseAvailable", mHasShowtimes ? "1" : "0")
                    .attribute("ShowtimeAvailable", mHasShowtimes ? "1" : "0");

            // The release date is optional; without it the attribute is omitted rather than sent
            // empty.
            if (mMovie.getReleaseDate() != null) {
                builder.attribute("ReleaseDate", ModelDateUtil.INSTANCE.getFormatForTag().format(mMovie.getReleaseDate()));
            }

            builder.tag();
        }
    }

    /**
     * Direct path only for a valid movie with an empty code, for example one passed in whole from
     * a list; a movie built from ids with a code goes to requestFullMovie. Both paths lead to
     * requestDates, loadBanner and the GA screen tag.
     */
    private void request() {
        if (mMovie != null && mMovie.isMovieValid() && TextUtils.isEmpty(mMovie.getCode())) {
            // We possess a coherent movie to start with.
            updateLayoutAfterMovieCall();
            requestDates();
            loadBanner();
            ((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("Movie_Page")
                    .customDimens(new CustomDimGABuilder().buildMovie(mMovie).build()))
                    .tag();
        } else {
            // Otherwise, request the full movie.
            requestFullMovie();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Linear search returning the first movie whose id equals the given id, or null when none
     * does.
     */
    private IMovie getMovieById(List<IMovie> movies, String id) {
        for (IMovie movie : movies) {
            if (movie.getId().equals(id)) return movie;
        }
        return null;
    }

    /**
     * Before the delegate exists, which is until a dates answer arrives for an unreleased movie,
     * the click is ignored.
     */
    @Override
    public void onAlertButtonClick() {
        if (mBaseUpcomingMovieDelegate != null) {
            mBaseUpcomingMovieDelegate.onAlertButtonClick();
        }
    }

    /**
     * The isAdded guard drops button clicks that arrive after the fragment has left its activity.
     */
    @Override
    public void onDialogPositiveButtonClicked(DialogInterface dialog) {
        if (!isAdded()) return;
        if (mBaseUpcomingMovieDelegate != null) {
            mBaseUpcomingMovieDelegate.updateAlertStatusToSubscribe();
        }
    }

    /**
     * The same isAdded guard applies here; once it passes, only the dialog is closed.
     */
    @Override
    public void onDialogNegativeButtonClicked(DialogInterface dialog) {
        if (!isAdded()) return;
        dialog.dismiss();
    }

    // Called after movie request has succeeded.
    private void onFullMovieRequestSuccess(IMovie movie) {
        // Set movie.
        if (movie != null && !TextUtils.isEmpty(movie.getTitle())) {
            // A movie without a title is not adopted, so the current mMovie and the activity title
            // stay as they were.
            mMovie = movie;
            // A page opened from ids (a link) gets the movie's title once it is known, as one opened from a list.
            if (getActivity() != null) getActivity().setTitle(movie.getTitle());
        }
        // The layout is rebound even when the fetched movie was rejected, so the view model
        // reflects the current mMovie.
        updateLayoutAfterMovieCall();
    }

    // Called when full movie request has either succeeded or failed
    private void onFullMovieRequestUltimately() {
        // Runs after success or failure, so a failed fetch still continues with the movie that was
        // already held.
        if (mMovie != null) {
            requestDates();
            ((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("Movie_Page").customDimens(new CustomDimGABuilder().buildMovie(mMovie).build())).tag();
            loadBanner();
        }
        // The loca screen tag is sent even when mMovie is null.
        TagManager.loca().tagScreen("BaseMovie");
    }

    /**
     * Fetch by movie code; the theater code comes from the secondary locality, while requestDates
     * and requestShowtimes use the current locality.
     */
    private void requestFullMovie() {
        ApiRequestParams requestParams = new ApiRequestParams();
        requestParams.movieCode = String.valueOf(mMovie != null ? mMovie.getCode() : "");
        requestParams.theaterCode = LocalityManager.get().getCurrentSecondaryLocality().getCode();

        BaseSubscriber<IMovie> subscriber;
        // Use SmartSubscriber only if we don't have a movie title yet.
        if (mMovie != null && !TextUtils.isEmpty(mMovie.getTitle())) {
            subscriber = new BaseSubscriber<IMovie>() {
                @Override
                public void next(IMovie movie) {
                    onFullMovieRequestSuccess(movie);
                }

                @Override
                public void onFailure(Throwable e) {
                }

                @Override
                public void ultimately() {
                    onFullMovieRequestUltimately();
                }
            };
        } else {
            subscriber = new SmartSubscriber<IMovie>(this) {
                @Override
                public void success(IMovie movie) {
                    onFullMovieRequestSuccess(movie);
                }

                @Override
                public void error(Throwable e) {
                }

                @Override
                public void ultimately() {
                    onFullMovieRequestUltimately();
                }
            };
        }
        // The current mMovie is passed along with the params to the cache call.
        ApiObservableCache.INSTANCE.getFusionnedMovie(requestParams, mMovie).subscribe(subscriber);
    }

    /**
     * Will request the available days list in order to update tabs and request showtimes.
     */
    private void requestDates() {
        // Without a current locality, no day tabs or showtimes are requested, and nothing is shown
        // for it.
        ILocality theater = LocalityManager.get().getCurrentLocality();
        if (theater == null) return;

        ApiRequestParams requestParams = new ApiRequestParams.Builder()
                .theaterCode(theater.getFormattedCodeForAPI())
                .movieId(mMovie.getId()).build();
        ApiObservableCache.INSTANCE.showtimeAvailableDatesForMovie(requestParams)
                .subscribe(new BaseSubscriber<IApiResultShowtimeAvailableDates>() {
                    @Override
                    public void next(IApiResultShowtimeAvailableDates result) {
                        // The raw List cast passes the feed's dates to the typed parameter without
                        // copying.
                        updateLayoutAfterDatesCall((List) result.getFeed().getShowtimesAvailableDates());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Do nothing.
                    }
                });
    }

    /**
     * This requests showtimes for a given date. The date provided has been taken from the
     * previous showtime available dates request.
     *
     * @param dateSelected The date for showtimes.
     */
    private void requestShowtimes(IShowtimeAvailableDate dateSelected) {
        // Same locality rule as requestDates: with no locality the tab selection does nothing, and
        // the old showtimes are not cleared.
        ILocality theater = LocalityManager.get().getCurrentLocality();
        if (theater == null) return;
        // Cleared before the call so the previous day's showtimes are not shown under the new tab.
        mBaseMovieFragmentVM.getMovieShowtimeSectionVM().clearShowtimes();
        // Records the requested day so that older answers can be recognised and dropped.
        mShowtimesDay = dateSelected;
        // Hidden again once the call for this day completes, whatever its outcome.
        mProgressBar.setVisibility(View.VISIBLE);
        // Asks for the whole theater's showtimes on that date; this movie is picked out by id in
        // success.
        ApiRequestParams requestParams = new ApiRequestParams.Builder()
                .date(dateSelected.getStartDateStr())
                .theaterCode(theater.getFormattedCodeForAPI()).build();
        ApiObservableCache.INSTANCE.getShowtimeList(requestParams).subscribe(new SmartSubscriber<IApiResultTheaterShowtimeList>(this, false) {
            @Override
            public void success(IApiResultTheaterShowtimeList result) {
                // Identity check: if the user taps day A and then day B, A's late answer finds
                // mShowtimesDay == B and is dropped. An empty feed also returns, leaving the
                // section cleared.
                if (dateSelected != mShowtimesDay || result.getFeed() == null || IterUtil.isEmpty(result.getFeed().getMovies()))
                    return;
                List<IMovie> movies = (List) result.getFeed().getMovies();
                IMovie movie = getMovieById(movies, mMovie.getId());
                if (movie != null) {
                    // The flag is true when the matched movie has at least one schedule on the
                    // selected day.
                    mHasShowtimes = !IterUtil.isEmpty(movie.getSchedules());
                    updateLayoutAfterShowtimesCall(movie, dateSelected);
                }
            }

            @Override
            public void error(Throwable e) {
                // Do nothing.
            }

            @Override
            public void ultimately() {
                // Only the current day's call hides the bar, so a stale answer does not hide the
                // bar of the request still pending.
                if (dateSelected == mShowtimesDay) mProgressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Posts to a Handler on the calling thread's looper, so the ad load runs on a later pass; the
     * context check skips it if the fragment has lost its context by then.
     */
    protected void loadBanner() {
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                Context context = getContext();
                if (context == null) return;

                // Targeting is keyed by the movie's id converted to a string.
                mEasySASBannerView.loadAd(SmartHelper.getSiteId(), SmartHelper.getMovieId(),
                        getResources().getInteger(R.integer.banner_format_id), true,
                        SmartHelper.getMovieTargets(String.valueOf(mMovie.getId())),
                        new BaseSASAdResponseHandler(mEasySASBannerView) {
                            @Override
                            public void adLoadingCompleted(SASAdElement sasAdElement) {
                                super.adLoadingCompleted(sasAdElement);
                                // Links starting with "ccg" are opened in-app through
                                // DeepLinkResolver, and the method returns true for them; for any
                                // other link it returns false.
                                mEasySASBannerView.setAdClickHandler(new EasySASAdClickHandler<EasySASBannerView>() {
                                    @Override
                                    public boolean shouldOverrideLink(EasySASBannerView view, String url, boolean clickIsTransparent) {
                                        boolean isCCG = url.startsWith("ccg");
                                        if (isCCG) {
                                            view.beforeOpen();
                                            DeepLinkResolver.openFromUri(MovieFragment.this.getContext(), Uri.parse(url), false);
                                        }
                                        return isCCG;
                                    }
                                });
                                // Uses the ad element's click URL rather than the url argument,
                                // and opens it in-app only if it starts with "ccg".
                                mEasySASBannerView.setOnOpenListener(new EasySASAdOpenListener() {
                                    @Override
                                    public void onOpened(String url) {
                                        String clickUrl = sasAdElement.getClickUrl();
                                        if (clickUrl.startsWith("ccg")) {
                                            DeepLinkResolver.openFromUri(MovieFragment.this.getContext(), Uri.parse(clickUrl), false);
                                        }
                                    }
                                });
                            }
                        }
                );
            }
        });
    }

    /**
     * This will be executed after the observable has returned the movie found by
     * the showtime call.
     */
    private void updateLayoutAfterShowtimesCall(IMovie movie, IShowtimeAvailableDate showtimeAvailableDate) {
        // Update movie.
        mMovie = movie;

        // Dismiss progress bar if there was one.
        mProgressBar.setVisibility(View.GONE);

        // Update delegate with the new movie.
        if (mBaseUpcomingMovieDelegate != null)
            mBaseUpcomingMovieDelegate.updateCCGMovie(mMovie);

        // Update ViewModel.
        mBaseMovieFragmentVM.getMovieShowtimeSectionVM().updateShowtimes(movie, showtimeAvailableDate);
    }

    /**
     * This will be executed after the observable has returned the showtime dates returned by
     * the showtime dates call.
     */
    @CallSuper
    protected void updateLayoutAfterDatesCall(List<IShowtimeAvailableDate> showtimeAvailableDates) {
        // The dates answer can arrive after the fragment has been removed; in that case nothing is
        // updated.
        if (!isAdded()) return;

        // Despite its name this holds a parsed Date; null means no preferred day, and the view
        // model receives it that way.
        Date dateStr = null;
        if (mDateStr != null) {
            try {
                dateStr = ModelDateUtil.INSTANCE.getFormatReturnedByApi().parse(mDateStr);
            } catch (ParseException e) {
                // Keep the date null when it can't be parsed.
            }
        }

        // Update showtimes.
        mBaseMovieFragmentVM.updateMovieShowtimeSection(mMovieShowtimesView, showtimeAvailableDates, dateStr);

        // Update alert button.
        if (!mMovie.isMovieAlreadyReleased() && mBaseUpcomingMovieDelegate == null) {
            // Create the upcoming movie delegate for this movie.
            mBaseUpcomingMovieDelegate = new UpcomingMovieDelegate(getContext(), mPoster,
                    mAlertButton, mMovie, getChildFragmentManager(), this);
            // The delegate is created once, from the first dates answer for an unreleased movie,
            // and it sets the alert button's visibility from that same list.
            mBaseUpcomingMovieDelegate.updateAlertButtonVisibilityAfterShowtimeCall(showtimeAvailableDates);
        }
    }

    /**
     * This will be executed after the observable has returned the IMovie object for the movie.
     */
    @CallSuper
    protected void updateLayoutAfterMovieCall() {
        // Same guard as updateLayoutAfterDatesCall, for answers arriving after removal.
        if (!isAdded()) return;

        // Rebuilt from the current mMovie so a fetched movie replaces the view model made in
        // createView; later showtime updates go to this new instance.
        mBaseMovieFragmentVM = getViewModel();
        mBinding.setVariable(BR.viewModel, mBaseMovieFragmentVM);
    }

    /**
     * This is called when a day tab has been selected. Showtimes will be requested.
     *
     * @param showtimesAvailableDate The date of the selected tab.
     */
    @Override
    public void onDayTabSelected(IShowtimeAvailableDate showtimesAvailableDate) {
        // Each tab selection issues a new request, and any answer still pending for an earlier tab
        // is dropped through mShowtimesDay.
        requestShowtimes(showtimesAvailableDate);
    }
}
