package com.gardenor.util.context;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.gardenor.kutil.context.ContextKt;

/**
 * Helpers on contexts.
 */
public final class ContextUtil {

    private ContextUtil() {
    }

    /**
     * @return the activity behind the context, unwrapping context wrappers; null when there is none
     */
    @Nullable
    public static Activity scanForActivity(@Nullable Context context) {
        return ContextKt.toActivity(context);
    }
}
