package com.gardenor.util.location;

import android.content.Context;
import android.location.LocationManager;

import androidx.annotation.Nullable;

/**
 * Helpers on the device's location settings.
 */
public final class LocationUtil {

    private LocationUtil() {
    }

    /**
     * @return true when the GPS provider is switched on; false without a context or a location
     * service
     */
    public static boolean isGPSActivated(@Nullable Context context) {
        if (context == null) {
            return false;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
