/*
 * Manages a release-day reminder for one upcoming movie by scheduling or cancelling a broadcast
 * alarm to NotificationSenderReceiver and keeping an alert button in step with it. Each alarm is a
 * PendingIntent keyed by the movie code parsed as an int plus the Intent from getAlarmIntent.
 * isAlarmAlreadySet, onAlertButtonClick and updateAlertStatusToSubscribe therefore only find the
 * same alarm while they build matching intents. Cancelling happens directly on click. Subscribing
 * first shows a confirmation dialog, whose buttons go to the listener passed in, while
 * updateAlertStatusToSubscribe does the scheduling.
 */
package com.gardenor.ccgsocle.delegates;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.bratadex.model.interfaces.ILocality;
import com.bratadex.model.interfaces.IMovie;
import com.bratadex.model.interfaces.IShowtimeAvailableDate;
import com.localytics.android.Localytics;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.analytics.ga.CustomDimGABuilder;
import com.gardenor.ccgsocle.data.LocalityManager;
import com.gardenor.ccgsocle.data.NotificationSenderReceiver;
import com.gardenor.ccgsocle.data.UserPreferences;
import com.gardenor.ccgsocle.fragments.dialog.OrientableDialogFragment;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.movie.BaseMovieFragmentVM;
import com.gardenor.ccgsocle.views.base.AlertButton;

import java.util.Calendar;
import java.util.List;

abstract public class BaseUpcomingMovieDelegate {

    protected Context mContext;
    //Poster
    protected ImageView mPoster;

    protected IMovie mMovie;

    protected final AlertButton mAlertButton;
    protected final FragmentManager mFragmentManager;
    protected final OrientableDialogFragment.OrientableDialogButtonListener mOrientableDialogButtonListener;

    public BaseUpcomingMovieDelegate(
            Context context,
            ImageView mPoster,
            AlertButton mAlertButton,
            IMovie movie,
            FragmentManager fragmentManager,
            OrientableDialogFragment.OrientableDialogButtonListener orientableDialogButtonListener
    ) {
        this.mContext = context;
        this.mPoster = mPoster;
        this.mMovie = movie;
        this.mAlertButton = mAlertButton;
        this.mFragmentManager = fragmentManager;
        this.mOrientableDialogButtonListener = orientableDialogButtonListener;

    }

    /**
     * FLAG_NO_CREATE returns null instead of creating a PendingIntent. Android matches on request
     * code plus the intent's action, data and component but not its extras. A change of current
     * locality changes the data URI, so an earlier alarm then reads as unset. Integer.valueOf
     * throws NumberFormatException when the movie code is not a plain integer.
     */
    public boolean isAlarmAlreadySet(IMovie movie) {
        return PendingIntent.getBroadcast(mContext, Integer.valueOf(movie.getCode()), getAlarmIntent(movie), PendingIntent.FLAG_NO_CREATE) != null;
    }

    private Intent getAlarmIntent(IMovie movie) {
        Intent intent = new Intent(mContext, NotificationSenderReceiver.class);
        ILocality currentLocality = LocalityManager.get().getCurrentLocality();
        intent.setAction("movie_release_action");
        intent.putExtra("movie", movie.getLightMovieAsJson());
        intent.setData(
                Uri.parse("premiere://open/movie" +
                        "?acCode=" + movie.getCode() +
                        "&internalCode=" + mMovie.getId() +
                        "&theaters=" + currentLocality.getCode()) //To retrieve the movie according the locality
        );
        // The poster bitmap is attached only once the image view has a drawable; extras are
        // ignored in matching, so its absence does not hide an existing alarm.
        if (mPoster != null && mPoster.getDrawable() != null) {
            intent.putExtra("poster", ((BitmapDrawable) mPoster.getDrawable()).getBitmap());
        }
        return intent;
    }

    /**
     * This only ever makes the button visible, never hides it, and seeds its initial on/off state
     * from whether an alarm for the current movie is pending.
     */
    public void updateAlertButtonVisibilityAfterShowtimeCall(List<IShowtimeAvailableDate> showtimeAvailableDates) {
        boolean shouldShowAlertButton = BaseMovieFragmentVM.shouldShowAlertButton(mMovie, showtimeAvailableDates);
        if (shouldShowAlertButton) {
            mAlertButton.setInitiallyOnAlert(isAlarmAlreadySet(mMovie));
            mAlertButton.setVisibility(View.VISIBLE);
        }
    }

    public void onAlertButtonClick() {
        if (isAlarmAlreadySet(mMovie)) {
            // FLAG_UPDATE_CURRENT fetches the matching PendingIntent; cancel() voids it, so the
            // scheduled alarm can no longer deliver and a later FLAG_NO_CREATE lookup returns
            // null.
            PendingIntent broadcast = PendingIntent.getBroadcast(mContext, Integer.valueOf(mMovie.getCode()), getAlarmIntent(mMovie), PendingIntent.FLAG_UPDATE_CURRENT);
            broadcast.cancel();
            mAlertButton.setAlertState(false);
            // Removes the movie id from the MoviesAlert profile set, undoing the add made in
            // updateAlertStatusToSubscribe.
            Localytics.removeProfileAttributesFromSet("MoviesAlert", new String[]{mMovie.getId()}, Localytics.ProfileScope.APPLICATION);
        } else {
            // With no alarm yet, nothing is scheduled here; the dialog's buttons are handled by
            // the listener given to the constructor.
            OrientableDialogFragment orientableDialogFragment = OrientableDialogFragment.getInstance(
                    mContext.getString(R.string.notifications),
                    mContext.getString(R.string.subscribe_to_alerts_and_be_aware),
                    mContext.getString(R.string.subscribe_self),
                    mContext.getString(R.string.cancel),
                    R.style.DialogStyle
            );
            orientableDialogFragment.setOrientableDialogButtonListener(mOrientableDialogButtonListener);
            orientableDialogFragment.show(mFragmentManager, "dialog");
        }
    }

    /**
     * Records the subscription in preferences and analytics, schedules the alarm, then switches
     * the button on. FLAG_UPDATE_CURRENT reuses a matching PendingIntent and replaces its extras.
     * AlarmManager.set replaces any alarm already set for that same PendingIntent, so calling this
     * twice leaves a single alarm.
     */
    public void updateAlertStatusToSubscribe() {
        UserPreferences.INSTANCE.setAlertMovieOut(mContext, true);
        CustomDimGABuilder.updateSessionCustomDim(mContext, 13);
        Localytics.addProfileAttributesToSet("MoviesAlert", new String[]{mMovie.getId()}, Localytics.ProfileScope.APPLICATION);
        PendingIntent broadcast = PendingIntent.getBroadcast(mContext, Integer.valueOf(mMovie.getCode()), getAlarmIntent(mMovie), PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP takes wall-clock milliseconds and wakes the device; set is inexact on newer
        // Android versions, so delivery can drift from the trigger time.
        alarmManager.set(AlarmManager.RTC_WAKEUP, getNotificationTriggerDate(mMovie), broadcast);
        mAlertButton.setAlertState(true);

    }

    private long getNotificationTriggerDate(IMovie movie) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(movie.getReleaseDate());
        // Ten hours are added to the release date as stored, so a date at local midnight fires at
        // 10:00 that day, and a date that already carries a time fires ten hours after it. A null
        // release date makes setTime throw.
        calendar.add(Calendar.HOUR_OF_DAY, 10);//receive the notification at 10 AM (hour of the day)
        return calendar.getTime().getTime();
    }

    /**
     * Later lookups, scheduling and cancelling use the new movie's code, so an alarm set for the
     * previous movie is no longer reached through this delegate.
     */
    public void updateCCGMovie(IMovie movie) {
        mMovie = movie;
    }
}
