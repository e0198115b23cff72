package com.gardenor.analytics.ga;

import android.util.Log;

import androidx.annotation.NonNull;

import com.gardenor.analytics.ga.event.GAEventTag;
import com.gardenor.analytics.ga.screen.GAScreenTag;

/**
 * Starts the builders of Google Analytics hits and sends the built hits. The Google Analytics
 * service is not part of this build: a sent hit is written to the log and goes no further.
 */
public class GATagger {

    private static final String TAG = "GoogleAnalytics";

    public GAEventTag.GAEventTagBuilder event(@NonNull Category category, String action) {
        return event(category.name(), action);
    }

    public GAEventTag.GAEventTagBuilder event(String category, String action) {
        return new GAEventTag.GAEventTagBuilder(category, action);
    }

    public GAScreenTag.GAScreenBuilder screen(String screenName) {
        return new GAScreenTag.GAScreenBuilder(screenName);
    }

    public void send(@NonNull GATag tag) {
        Log.d(TAG, tag.toString());
    }
}
