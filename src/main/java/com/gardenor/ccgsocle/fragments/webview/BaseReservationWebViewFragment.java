/*
 * Base for ticket-booking web views. A factory stores either a showtime, theater and movie or a
 * raw ticketing URL as arguments, and onCreate reads all four fields back. Its web client watches
 * for a URL containing RETURNED_TICKET_URL; on finishing such a page it calls requestTicket, which
 * fetches the ticket and order, opens the order-saved screen and finishes the activity, driving
 * mProgressBar meanwhile. Subclasses supply the starting URL through getInitialUrl and may replace
 * the web client.
 */
package com.gardenor.ccgsocle.fragments.webview;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.bratadex.model.interfaces.IApiResultOrderTicket;
import com.bratadex.model.interfaces.ILiteTheater;
import com.bratadex.model.interfaces.IMovie;
import com.bratadex.model.interfaces.IShowtime;
import com.bratadex.model.ui_models.ProgressUiModel;
import com.gardenor.ccgsocle.activities.mytickets.OrderSavedActivity;
import com.gardenor.ccgsocle.analytics.loca.LocaHelper;
import com.gardenor.ccgsocle.fragments.dialog.OrientableDialogFragment;
import com.gardenor.ccgsocle.utils.AdjustUtil;
import com.gardenor.ccgsocle.utils.BundleManager;
import com.gardenor.local_sdk.api.classic.ApiObservableCache;

import java.net.MalformedURLException;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public abstract class BaseReservationWebViewFragment extends WebViewFragment implements OrientableDialogFragment.OrientableDialogButtonListener {
    protected static final String RETURNED_TICKET_URL = "appmob-merci";

    protected IShowtime mShowtime;
    protected ILiteTheater mLiteTheater;
    protected IMovie mMovie;
    protected String ticketingUrl;

    public static BaseReservationWebViewFragment getInstance(IShowtime showtime, ILiteTheater theater, IMovie movie) {
        ReservationWebViewFragment fragment = new ReservationWebViewFragment();

        new BundleManager()
                .attachShowtime(showtime)
                .attachLiteTheater(theater)
                .attachMovie(movie)
                .into(fragment);

        return fragment;
    }

    /**
     * Only the URL is attached, under the "TICKETING_URL" key, which onCreate reads back with the
     * same key.
     */
    public static BaseReservationWebViewFragment getInstance(String ticketingUrl) {
        ReservationWebViewFragment fragment = new ReservationWebViewFragment();

        new BundleManager()
                .attachString("TICKETING_URL", ticketingUrl)
                .into(fragment);

        return fragment;
    }

    /**
     * Reading before super.onCreate sets the fields ahead of the parent's setup; the arguments are
     * the only source, since nothing is saved to savedInstanceState here.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        BundleManager manager = new BundleManager().from(this);
        mShowtime = manager.extractShowtime();
        mLiteTheater = manager.extractLiteTheater();
        mMovie = manager.extractMovie();
        ticketingUrl = manager.extractString("TICKETING_URL");
        super.onCreate(savedInstanceState);
    }

    protected abstract String getInitialUrl() throws MalformedURLException;

    /**
     * Request the ticket's info to the backend
     * and the order's info from the SDK API
     * @Param url : the url that was loaded at the end and that contains the order's id
     * */
    protected void requestTicket(final Context context, String url) {

        // The fetch runs on the io scheduler and results arrive on the main thread. For each
        // result doOnNext opens the order-saved screen and logs analytics, then flatMap turns it
        // into a hidden-progress model; startWith first emits a visible-progress model on
        // subscribing. A single successful fetch thus yields true, then false, then completion,
        // which finishes the activity.
        ApiObservableCache.INSTANCE.getTicket(url, mShowtime, mLiteTheater)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<IApiResultOrderTicket>() {
                    @Override
                    public void call(IApiResultOrderTicket result) {
                        LocaHelper.sendEventBookingSummary(result.getOrder(), result.getTicket());
                        // The final true marks success; onError opens the same screen with nulls
                        // and false.
                        OrderSavedActivity.openMe(context, result.getOrder(), result.getTicket(), mMovie, mShowtime, mLiteTheater, true);
                        Log.d("ResultOrder", result.getOrder().getOrderAsJson());
                        AdjustUtil.Companion.trackAdjustEvent("1tuvt7");
                    }
                }).flatMap(new Func1<IApiResultOrderTicket, Observable<ProgressUiModel>>() {
            @Override
            public Observable<ProgressUiModel> call(IApiResultOrderTicket result) {
                // fromCallable creates the model only when subscribed; the fetched result is not
                // needed past doOnNext.
                return Observable.fromCallable(new Callable<ProgressUiModel>() {
                    @Override
                    public ProgressUiModel call() throws Exception {
                        return new ProgressUiModel(false);
                    }
                });
            }
        }).startWith(new ProgressUiModel(true))
                .subscribe(new Subscriber<ProgressUiModel>() {
                    @Override
                    public void onCompleted() {
                        // The order screen is open either way; the fragment may have left its
                        // activity meanwhile.
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }

                    // On failure the order screen still opens in its failure form, and the
                    // progress bar is hidden directly since no false model will arrive.
                    @Override
                    public void onError(Throwable e) {
                        OrderSavedActivity.openMe(context, null, null, null, null, null, false);
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                        mProgressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(ProgressUiModel progressUiModel) {
                        mProgressBar.setVisibility(progressUiModel.getInProgress() ? View.VISIBLE : View.GONE);
                    }
                });

    }

    /**
     * Overrides the inherited initial load with nothing, so no page loads here unless a subclass
     * starts one.
     */
    @Override
    protected void performInitialLoad() {
        //do nothing
    }

    /**
     * Applies unless a subclass overrides it; ReservationWebViewFragment supplies its own client
     * instead.
     */
    @Override
    public WebViewClient getWebViewClient() {
        return new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.d("URLWEBVIEW", url);

                // The mask appears as soon as the return page starts loading, covering it while
                // the ticket is fetched.
                if (url.contains(RETURNED_TICKET_URL)) {
                    mMask.setVisibility(View.VISIBLE);
                }

                mProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // On the return page the progress bar is left showing and the superclass callback
                // is skipped; requestTicket hides the bar through its progress models.
                if (url.contains(RETURNED_TICKET_URL)) {
                    requestTicket(getContext(), url);
                } else {
                    mProgressBar.setVisibility(View.GONE);
                    super.onPageFinished(view, url);
                }
            }
        };
    }

    /**
     * The positive button only dismisses the dialog; the negative button does nothing.
     */
    @Override
    public void onDialogPositiveButtonClicked(DialogInterface dialog) {
        dialog.dismiss();
    }

    @Override
    public void onDialogNegativeButtonClicked(DialogInterface dialog) {
    }
}
