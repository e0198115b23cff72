package com.gardenor.util.screen;

import android.content.Context;

import com.gardenor.kutil.screen.ScreenKt;

/**
 * Sizes of the screen and of the system bars, in pixels.
 */
public final class ScreenUtil {

    private ScreenUtil() {
    }

    /**
     * @return the width of the whole screen, system bars included
     */
    public static int getScreenWidth(Context context) {
        return ScreenKt.getScreenWidth(context);
    }

    /**
     * @return the height of the whole screen, system bars included
     */
    public static int getScreenHeight(Context context) {
        return ScreenKt.getScreenHeight(context);
    }

    public static int getStatusBarHeight(Context context) {
        return ScreenKt.getStatusBarHeight(context);
    }

    /**
     * @return the theme's action bar size, 0 when the theme has none
     */
    public static int getToolbarHeight(Context context) {
        return ScreenKt.getToolbarHeight(context);
    }

    public static boolean isOrientationPortrait(Context context) {
        return ScreenKt.isPortrait(context);
    }
}
