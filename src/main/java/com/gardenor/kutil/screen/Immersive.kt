/*
 * Switches an Activity into and out of immersive and fullscreen display. The immersive functions
 * rebuild the decor view's system UI visibility from its current value, adding or removing
 * hide-navigation, fullscreen and, from KitKat on, an immersive flag. The fullscreen functions set
 * or clear the window's FLAG_FULLSCREEN layout flag. The combined functions apply one of each.
 */
package com.gardenor.kutil.screen

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowManager
import com.gardenor.kutil.math.BitSet

fun Activity.setImmersiveMode(sticky: Boolean) {
    window.decorView.apply {
        val uiOptions = BitSet(window.decorView.systemUiVisibility).apply {
            add(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION,
                View.SYSTEM_UI_FLAG_FULLSCREEN)

            // Immersive flags need KitKat, so earlier versions get only hide-navigation and
            // fullscreen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                add(if (sticky) View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY else View.SYSTEM_UI_FLAG_IMMERSIVE)
            }
        }
        systemUiVisibility = uiOptions.value
    }
}

fun Activity.unsetImmersiveMode() {
    window.decorView.apply {
        val uiOptions = BitSet(window.decorView.systemUiVisibility).apply {
            remove(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION,
                View.SYSTEM_UI_FLAG_FULLSCREEN)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Both immersive variants are cleared, since nothing records whether sticky mode
                // was used.
                remove(View.SYSTEM_UI_FLAG_IMMERSIVE, View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            }
        }
        systemUiVisibility = uiOptions.value
    }
}

fun Activity.setFullScreenMode() = window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
fun Activity.unsetFullScreenMode() = window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

fun Activity.setImmersiveFullscreenMode(sticky: Boolean) {
    setImmersiveMode(sticky)
    setFullScreenMode()
}

fun Activity.unsetImmersiveFullscreenMode() {
    unsetImmersiveMode()
    unsetFullScreenMode()
}
