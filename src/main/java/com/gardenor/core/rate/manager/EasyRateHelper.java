package com.gardenor.core.rate.manager;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import com.gardenor.core.R;
import com.gardenor.core.rate.interfaces.IEasyRateLauncherActivity;
import com.gardenor.util.application.GardenorApp;

/**
 * Asks the user to rate the app on the store, every {@link #getRecurrence()} launches of a
 * screen that allows it, until the user goes to the store.
 */
public class EasyRateHelper {

    private static final String PREFERENCES = "easy_rate";
    private static final String LAUNCHES = "launches";
    private static final String RATED = "rated";

    /**
     * @return the number of launches between two popups
     */
    public int getRecurrence() {
        return 10;
    }

    /**
     * Counts a launch of the activity and shows the popup on it when due and allowed.
     */
    public void onLaunch(final Activity activity) {
        final SharedPreferences preferences = activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        if (preferences.getBoolean(RATED, false)) {
            return;
        }
        int launches = preferences.getInt(LAUNCHES, 0) + 1;
        preferences.edit().putInt(LAUNCHES, launches).apply();
        if (launches % getRecurrence() != 0 || !(activity instanceof IEasyRateLauncherActivity)
                || !((IEasyRateLauncherActivity) activity).canLaunchRatingPopup()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.easy_rate_title)
                .setMessage(R.string.easy_rate_message)
                .setPositiveButton(R.string.easy_rate_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        preferences.edit().putBoolean(RATED, true).apply();
                        GardenorApp.Listing.getGardenorApp(activity, activity.getPackageName()).launchPlayStore(activity);
                    }
                })
                .setNegativeButton(R.string.easy_rate_later, null)
                .show();
    }
}
