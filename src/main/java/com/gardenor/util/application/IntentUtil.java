package com.gardenor.util.application;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.gardenor.kutil.application.AppsKt;

/**
 * Helpers on intents.
 */
public final class IntentUtil {

    private IntentUtil() {
    }

    /**
     * @return true when some activity can open the intent
     */
    public static boolean isIntentAvailable(Context context, @Nullable Intent intent) {
        return AppsKt.isIntentAvailable(context, intent);
    }
}
