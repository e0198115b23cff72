package com.gardenor.ccgsocle.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bratadex.model.LightMovie;
import com.gardenor.ccgsocle.services.MovieReleaseService;
import com.gardenor.ccgsocle.services.MovieStartingReminderService;
import com.gardenor.ccgsocle.utils.Constants;
import com.gardenor.local_sdk.model.object.Order;
import com.google.gson.Gson;

/**
 * Receives the alarms set for a movie release (its light movie as JSON, and its link as data) and
 * for a showtime reminder (the order as JSON), and has the matching service notify the user, with
 * the movie or the order read back from its JSON. An alert the user turned off in the settings is
 * dropped.
 */
public class NotificationSenderReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent serviceIntent;
        if (Constants.MOVIE_RELEASE_ACTION.equals(intent.getAction())) {
            if (!UserPreferences.INSTANCE.isAlertMovieOut(context)) {
                return;
            }
            LightMovie movie = new Gson().fromJson(intent.getStringExtra(Constants.MOVIE), LightMovie.class);
            serviceIntent = new Intent(context, MovieReleaseService.class)
                    .setData(intent.getData())
                    .putExtra(Constants.MOVIE, movie);
        } else if (Constants.SHOWTIME_REMINDER_ACTION.equals(intent.getAction())) {
            if (!UserPreferences.INSTANCE.isAlertBeginingShowtime(context)) {
                return;
            }
            Order order = new Gson().fromJson(intent.getStringExtra(Constants.ORDER), Order.class);
            serviceIntent = new Intent(context, MovieStartingReminderService.class)
                    .putExtra(Constants.ORDER, order);
        } else {
            return;
        }
        context.startService(serviceIntent);
    }
}
