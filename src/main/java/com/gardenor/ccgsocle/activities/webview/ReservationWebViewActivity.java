/*
 * Opens a booking web page either from a showtime with its theater and movie, or from a ticketing
 * URL carried as the intent's data URI. onCreate reads the extras and the data before calling the
 * parent, so the fields are set when getContentFragment is asked for the fragment.
 * getContentFragment prefers the URL whenever one is present, and the screen finishes when neither
 * source was supplied.
 */
package com.gardenor.ccgsocle.activities.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bratadex.model.interfaces.ILiteTheater;
import com.bratadex.model.interfaces.IMovie;
import com.bratadex.model.interfaces.ISchedule;
import com.bratadex.model.interfaces.IShowtime;
import com.gardenor.ccgsocle.fragments.webview.BaseReservationWebViewFragment;
import com.gardenor.ccgsocle.utils.BundleManager;

public class ReservationWebViewActivity extends WebViewActivity {

    public static final String TICKETING_URL = "TICKETING_URL";
    private IShowtime mShowtime;
    private ILiteTheater mTheater;
    private IMovie mMovie;

    /**
     * Read from the intent's data URI rather than from the extras; it stays null when the intent
     * has no data.
     */
    private String ticketingUrl;

    /**
     * The theater is taken from the schedule, so schedule must not be null; the title is attached
     * only when non-empty.
     */
    public static void openMe(Context context, String title, @NonNull IShowtime showtime, @NonNull ISchedule schedule, IMovie movie) {
        Intent intent = new Intent(context, ReservationWebViewActivity.class);
        BundleManager bm = new BundleManager();
        bm.attachShowtime(showtime).attachLiteTheater(schedule.getTheater()).attachMovie(movie);
        if (!TextUtils.isEmpty(title))
            bm.attachString(title);
        bm.into(intent);

        context.startActivity(intent);
    }

    /**
     * Same as the overload above, but the theater is passed in directly instead of being read from
     * a schedule.
     */
    public static void openMe(Context context, String title, @NonNull IShowtime showtime, IMovie movie, @NonNull ILiteTheater theater) {
        Intent intent = new Intent(context, ReservationWebViewActivity.class);
        BundleManager bm = new BundleManager();
        bm.attachShowtime(showtime).attachMovie(movie).attachLiteTheater(theater);
        if (!TextUtils.isEmpty(title))
            bm.attachString(title);
        bm.into(intent);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        BundleManager bm = new BundleManager().from(this);
        mShowtime = bm.extractShowtime();
        mTheater = bm.extractLiteTheater();
        mMovie = bm.extractMovie();

        // Stored as a string; the URI that WebViewActivity.onCreate extracts into mUri is not used
        // by this class's getContentFragment.
        if (getIntent().getData() != null)
            ticketingUrl = getIntent().getData().toString();

        if (mShowtime == null && ticketingUrl == null) // Neither showtime nor ticketing URL in intent: nothing to open
            finish();
        // finish() only requests closing and does not stop this method, so the parent setup still
        // runs after it.
        super.onCreate(savedInstanceState);
    }

    @Override
    public Fragment getContentFragment() {
        // A null or empty URL falls back to the showtime form; an intent carrying both a data URI
        // and a showtime extra opens the URL.
        if (TextUtils.isEmpty(ticketingUrl))
            return BaseReservationWebViewFragment.getInstance(mShowtime, mTheater, mMovie);
        else
            return BaseReservationWebViewFragment.getInstance(ticketingUrl);
    }


}
