/*
 * Source-only marker that limits an Int to the density-bucket constants.
 */
package com.gardenor.kutil.screen

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(LDPI, MDPI, HDPI, XHDPI, XXHDPI, XXXHDPI, TV, DEFAULT)
annotation class DpiTypes
