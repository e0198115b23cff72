// Stand-in for the Localytics SDK (com.localytics.android:library), which no registry here serves.
// Only the members the app and com.gardenor.analytics call; each one writes a log line and sends nothing.
package com.localytics.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.Arrays;
import java.util.Map;

/**
 * Every call only logs at debug level, so the Localytics SDK never records or uploads events,
 * screens, dimensions, profile data or push state.
 */
public final class Localytics {

    private static final String TAG = "Localytics";

    /**
     * Only APPLICATION is defined here; the SDK's enum also has ORGANIZATION.
     */
    public enum ProfileScope {
        APPLICATION
    }

    private Localytics() {
    }

    public static void tagEvent(String eventName, Map<String, String> attributes) {
        Log.d(TAG, "event " + eventName + " " + attributes);
    }

    public static void tagScreen(String screenName) {
        Log.d(TAG, "screen " + screenName);
    }

    public static void setCustomDimension(int dimension, String value) {
        Log.d(TAG, "custom dimension " + dimension + "=" + value);
    }

    public static void setProfileAttribute(String attribute, String value, ProfileScope scope) {
        Log.d(TAG, "profile " + scope + " " + attribute + "=" + value);
    }

    public static void addProfileAttributesToSet(String attribute, String[] values, ProfileScope scope) {
        Log.d(TAG, "profile " + scope + " " + attribute + " += " + Arrays.toString(values));
    }

    public static void removeProfileAttributesFromSet(String attribute, String[] values, ProfileScope scope) {
        Log.d(TAG, "profile " + scope + " " + attribute + " -= " + Arrays.toString(values));
    }

    public static void setNotificationsDisabled(boolean disabled) {
        Log.d(TAG, "notifications disabled=" + disabled);
    }

    public static void setPushRegistrationId(String registrationId) {
        Log.d(TAG, "push registration id " + registrationId);
    }

    public static void tagPushReceivedEvent(Bundle extras) {
        Log.d(TAG, "push received " + extras);
    }

    public static void handlePushNotificationOpened(Intent intent) {
        Log.d(TAG, "push opened " + intent);
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        Log.d(TAG, "new intent " + intent);
    }
}
