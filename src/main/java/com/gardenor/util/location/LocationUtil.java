package com.gardenor.util.location;

import android.content.Context;
import android.location.LocationManager;

import androidx.annotation.Nullable;

import com.gardenor.kutil.application.ManagersKt;

/**
 * Helpers on the device's location settings.
 */
public final class LocationUtil {

    private LocationUtil() {
    }

    /**
     * @return true when the GPS provider is switched on; false without a context
     */
    public static boolean isGPSActivated(@Nullable Context context) {
        if (context == null) {
            return false;
        }
        return ManagersKt.getLocationManager(context).isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
