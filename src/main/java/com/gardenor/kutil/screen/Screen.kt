package com.gardenor.kutil.screen

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import com.gardenor.kutil.application.windowManager
import com.gardenor.kutil.resource.getAndroidViewDimen
import com.gardenor.util.R

/**
 * These are category indexes, not dpi values. The trailing numbers list the densityDpi values
 * mapped to each category.
 */
const val LDPI = 0      // 120
const val MDPI = 1      // 160
const val HDPI = 2      // 240
const val XHDPI = 3     // 280, 320
const val XXHDPI = 4    // 360, 400, 420, 480
const val XXXHDPI = 5   // 560, 640
const val TV = 6        // 213
const val DEFAULT = 7   // unknown DPI

/** Returns the screen height of the navigation in the current context in pixel. Returns zero (0) if unspecified. */
val Context.navBarHeight: Int get() = getAndroidViewDimen("navigation_bar_height")

/** Returns the screen height of the status bar in the current context in pixel. Returns zero (0) if unspecified. */
val Context.statusBarHeight: Int get() = getAndroidViewDimen("status_bar_height")

/** Returns the height of the toolbar for the device. The height is taken from the theme attribute attr/actionBarSize. */
val Context.toolbarHeight: Int
    get() {
        val tv = TypedValue()
        // If the theme lacks the attribute, tv.data stays 0 and the height is 0.
        theme.resolveAttribute(R.attr.actionBarSize, tv, true)
        return TypedValue.complexToDimensionPixelSize(tv.data, this.resources.displayMetrics)
    }

/** Returns the screen size in pixel. */
val Context.screenSize: Point
    get() = Point().also {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // getRealSize includes system bars. getSize excludes them, so older versions add both
            // bar heights, e.g. 1184 + 48 + 48 = 1280.
            windowManager.defaultDisplay.getRealSize(it)
        } else {
            windowManager.defaultDisplay.getSize(it)
            it.y += navBarHeight
            it.y += statusBarHeight
        }
    }

/** Returns the width of the screen in pixel. */
val Context.screenWidth: Int get() = screenSize.x

/** Returns the height of the screen in pixel. */
val Context.screenHeight: Int get() = screenSize.y

fun Activity.getStatusBarHeightWhenRendered(): Int =
    Rect().let { r ->
        window.decorView.getWindowVisibleDisplayFrame(r)
        // The frame's top edge is where visible content starts below the status bar, so it only
        // reflects the bar once the window has been laid out.
        r.top
    }

/**
 * Determines whether or not the device is in portrait or landscape based on the current screen orientation
 */
val Context.screenOrientation: Int get() = resources.configuration.orientation

/**
 * Returns `true` if device is in landscape orientation.
 *
 * @see screenOrientation
 */
val Context.isLandscape: Boolean get() = screenOrientation == Configuration.ORIENTATION_LANDSCAPE

/**
 * Returns `true` if device is in portrait orientation.
 *
 * @see screenOrientation
 */
val Context.isPortrait: Boolean get() = screenOrientation == Configuration.ORIENTATION_PORTRAIT

/**
 * Returns the smallest width in pixel.
 */
val Context.smallestWidth: Int get() = screenSize.let { minOf(it.x, it.y) }

/**
 * Returns the biggest width in pixel.
 */
val Context.biggestWidth: Int get() = screenSize.let { maxOf(it.x, it.y) }

/** Returns DisplayMetrics.density. */
val Context.density: Float get() = resources.displayMetrics.density

/** Returns information about dp type. */
@DpiTypes
val Context.densityType: Int
    get() {
        val density = resources.displayMetrics.densityDpi
        return when (density) {
            // Matching is exact, not nearest. Several densityDpi values share one category, e.g.
            // 420 gives XXHDPI, and any value not listed, such as 440, gives DEFAULT.
            DisplayMetrics.DENSITY_560, DisplayMetrics.DENSITY_XXXHIGH -> XXXHDPI
            DisplayMetrics.DENSITY_360, DisplayMetrics.DENSITY_400,
            DisplayMetrics.DENSITY_420, DisplayMetrics.DENSITY_XXHIGH -> XXHDPI
            DisplayMetrics.DENSITY_280, DisplayMetrics.DENSITY_XHIGH -> XHDPI
            DisplayMetrics.DENSITY_TV -> TV
            DisplayMetrics.DENSITY_HIGH -> HDPI
            DisplayMetrics.DENSITY_MEDIUM -> MDPI
            DisplayMetrics.DENSITY_LOW -> LDPI
            else -> DEFAULT
        }
    }
