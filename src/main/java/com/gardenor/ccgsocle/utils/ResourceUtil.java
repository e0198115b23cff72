package com.gardenor.ccgsocle.utils;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * HTML text from the app's resources.
 */
public final class ResourceUtil {

    private ResourceUtil() {
    }

    @SuppressWarnings("deprecation")
    public static Spanned getSpannedFromHtml(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }

    /**
     * @return the colour as an HTML font colour, e.g. "#8A8A8A" (alpha dropped)
     */
    public static String getColorForHtml(Context context, @ColorRes int colorRes) {
        return String.format("#%06X", 0xFFFFFF & ContextCompat.getColor(context, colorRes));
    }
}
