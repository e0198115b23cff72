package com.gardenor.util.application;

import android.content.Context;

import androidx.annotation.Nullable;

import com.gardenor.kutil.application.AppsKt;

import java.io.File;

/**
 * Helpers on the app's storage.
 */
public final class AppsUtil {

    private AppsUtil() {
    }

    /**
     * @return the mounted external cache dir with the most free space; else the internal cache
     * dir when {@code useInternalCache}, else null
     */
    @Nullable
    public static File findBestCacheDir(Context context, boolean useInternalCache) {
        return AppsKt.findBestCacheDir(context, useInternalCache);
    }
}
