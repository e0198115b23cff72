package com.gardenor.util.application;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.gardenor.kutil.application.AppsKt;

/**
 * One of the maker's apps, known by its package name.
 */
public class GardenorApp {

    private final String mPackageName;

    private GardenorApp(String packageName) {
        mPackageName = packageName;
    }

    public boolean isInstalled(Context context) {
        return AppsKt.isAppInstalled(context, mPackageName);
    }

    /**
     * Opens the app's page in the store app, or on the store's web site without one.
     */
    public void launchPlayStore(Context context) {
        AppsKt.launchPlaystore(context, mPackageName, null);
    }

    /**
     * The maker's apps.
     */
    public static final class Listing {

        private Listing() {
        }

        /**
         * @param packageName a package name, as the caller's resources give it
         * @return the app of that package, or null for no name
         */
        @Nullable
        public static GardenorApp getGardenorApp(Context context, @Nullable String packageName) {
            return TextUtils.isEmpty(packageName) ? null : new GardenorApp(packageName);
        }
    }
}
