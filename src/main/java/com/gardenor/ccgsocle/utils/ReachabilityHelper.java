/*
 * Answers connectivity questions from the active network info, which one private helper fetches
 * for every public method. The type checks also require a connected state, so an active network
 * that is still connecting counts as none of them. getNetworkClass turns the active network's
 * subtype into a generation label.
 */
package com.gardenor.ccgsocle.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import androidx.annotation.Nullable;

import com.gardenor.kutil.application.ManagersKt;

/**
 * Tells whether the device is online and through which kind of network. A null context counts as
 * offline.
 */
public final class ReachabilityHelper {

    private ReachabilityHelper() {
    }

    public static boolean isConnected(@Nullable Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnected(@Nullable Context context) {
        return isActiveNetworkOfType(context, ConnectivityManager.TYPE_WIFI);
    }

    public static boolean isMobileNetworkConnected(@Nullable Context context) {
        return isActiveNetworkOfType(context, ConnectivityManager.TYPE_MOBILE);
    }

    public static boolean isBluetoothConnected(@Nullable Context context) {
        return isActiveNetworkOfType(context, ConnectivityManager.TYPE_BLUETOOTH);
    }

    /**
     * @return "2G", "3G" or "4G" for the active mobile network, else "unknown"
     */
    public static String getNetworkClass(@Nullable Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // Only the subtype picks the label, with no check of the network's type or connection.
        // With no network info the switch gets NETWORK_TYPE_UNKNOWN and returns "unknown".
        switch (info == null ? TelephonyManager.NETWORK_TYPE_UNKNOWN : info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                return "3G";
            // A subtype not listed here, such as a newer one, falls to the default and gives
            // "unknown".
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            default:
                return "unknown";
        }
    }

    private static boolean isActiveNetworkOfType(@Nullable Context context, int type) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // Only the one active network is compared, so a connected Wi-Fi network gives true for
        // TYPE_WIFI and false for TYPE_MOBILE.
        return info != null && info.isConnected() && info.getType() == type;
    }

    @Nullable
    private static NetworkInfo getActiveNetworkInfo(@Nullable Context context) {
        // A null context stops here, so every public method treats it as no network.
        if (context == null) {
            return null;
        }
        return ManagersKt.getConnectivityManager(context).getActiveNetworkInfo();
    }
}
