/*
 * Computes session-level custom dimension values from the current user and device state and
 * collects them into a SparseArray. getSessionCustomDimValue maps each dimension index to a value
 * by checking login, Bluetooth, GPS, network, notification preferences or the app name, and
 * returns null for indexes it does not handle. The append helpers skip null values, so the array
 * holds only dimensions that have a value. getOpenType separately classifies how the app was
 * launched.
 */
package com.gardenor.ccgsocle.analytics.ga;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.data.UserManager;
import com.gardenor.ccgsocle.data.UserPreferences;
import com.gardenor.ccgsocle.utils.ReachabilityHelper;
import com.gardenor.util.location.LocationUtil;

/**
 * Helper providing a set of function to manage session google analytics custom dimensions
 *
 */

public class HelperGA {

    public static void appendSessionCustomDim(Context context, SparseArray<String> array, int dimIndex) {
        appendSessionCustomDim(context, array, dimIndex, null);
    }

    /**
     * isOnline matters only for OPEN_NETWORK; the other indexes ignore it.
     */
    public static void appendSessionCustomDim(Context context, SparseArray<String> array, int dimIndex, @Nullable Boolean isOnline) {
        String dimValue = getSessionCustomDimValue(context, dimIndex, isOnline);
        // A null array or a null value adds nothing, for example NETWORK_TYPE while offline.
        if (array != null && dimValue != null)
            array.append(dimIndex, dimValue);
    }

    /**
     * Appends up to seven dimensions; the isOnline flag reaches only OPEN_NETWORK, and OPEN is not
     * included.
     */
    public static SparseArray<String> getSessionCustomDims(Context context, boolean isOnline) {
        SparseArray<String> cd = new SparseArray<>();
        appendSessionCustomDim(context, cd, CustomDims.CONNECTED_USER);
        appendSessionCustomDim(context, cd, CustomDims.HAS_BLUETOOTH);
        appendSessionCustomDim(context, cd, CustomDims.LOCALIZATION);
        appendSessionCustomDim(context, cd, CustomDims.NOTIFICATIONS);
        appendSessionCustomDim(context, cd, CustomDims.OPEN_NETWORK, isOnline);
        appendSessionCustomDim(context, cd, CustomDims.NETWORK_TYPE);
        appendSessionCustomDim(context, cd, CustomDims.APP_NAME);
        return cd;
    }

    @Nullable
    public static String getSessionCustomDimValue(@Nullable Context context, int dimIndex, @Nullable Boolean isOnline) {
        switch (dimIndex) {
            case CustomDims.APP_NAME:
                // Without a context the app name cannot be read, so the dimension is left out.
                return context != null ? context.getString(R.string.app_name) : null;
            case CustomDims.CONNECTED_USER:
                return UserManager.INSTANCE.isLoggedIn() ? CustomDims.YES : CustomDims.NO;
            case CustomDims.HAS_BLUETOOTH:
                return ReachabilityHelper.isBluetoothConnected(context) ? CustomDims.YES : CustomDims.NO;
            case CustomDims.LOCALIZATION:
                return LocationUtil.isGPSActivated(context) ? CustomDims.ON : CustomDims.OFF;
            case CustomDims.NETWORK_TYPE:
                // Wi-Fi takes priority over mobile data; with neither connected, the value is null
                // and the dimension is dropped.
                if (ReachabilityHelper.isWifiConnected(context))
                    return CustomDims.WIFI;
                else if (ReachabilityHelper.isMobileNetworkConnected(context))
                    return ReachabilityHelper.getNetworkClass(context);
                return null;
            case CustomDims.OPEN_NETWORK:
                // An unknown state (null) counts as online.
                return (isOnline == null || isOnline) ? "open_online" : "open_offline";
            case CustomDims.NOTIFICATIONS:
                if (isNotificationEnabled(context))
                    return "auth_notifications_on";
                else
                    return "auth_notifications_off";
        }
        // Indexes not listed above, such as THEATER or OPEN, give null.
        return null;
    }

    public static boolean isNotificationEnabled(Context context) {
        // True when at least one of the three alert preferences is on.
        return UserPreferences.INSTANCE.isAlertBeginingShowtime(context)
                || UserPreferences.INSTANCE.isAlertMovieOut(context)
                || UserPreferences.INSTANCE.isAlertSpecialEvents(context);
    }

    public static String getOpenType(Intent intent) {
        // The extra is null-checked before equals; only the exact value "notification" counts, and
        // a missing or different value gives open_classic.
        if (intent.getStringExtra("from") != null && intent.getStringExtra("from").equals("notification")) {
            return CustomDims.OPEN_FROM_NOTIF;
        } else {
            return CustomDims.OPEN_CLASSIC;
        }
    }
}
