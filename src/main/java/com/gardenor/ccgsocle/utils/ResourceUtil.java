package com.gardenor.ccgsocle.utils;

import android.content.Context;
import android.text.Spanned;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.gardenor.kutil.compat.CompatKt;

/**
 * HTML text from the app's resources.
 */
public final class ResourceUtil {

    private ResourceUtil() {
    }

    public static Spanned getSpannedFromHtml(String html) {
        return CompatKt.fromHtmlCompat(html);
    }

    /**
     * @return the colour as an HTML font colour, e.g. "#8A8A8A" (alpha dropped)
     */
    public static String getColorForHtml(Context context, @ColorRes int colorRes) {
        return String.format("#%06X", 0xFFFFFF & ContextCompat.getColor(context, colorRes));
    }
}
