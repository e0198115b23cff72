/*
 * Manages launcher shortcuts that open a Uri with ACTION_VIEW, plus helpers to pin, enable and
 * disable shortcuts, each gated on the SDK level where the platform API exists.
 * addDynamicShortcuts skips Uris already present and frees a slot when manifest and dynamic
 * shortcuts together fill the limit of four. It then numbers the new shortcut with nextShortcutId
 * and ranks it with historicAppShortcutRank. Intents built here carry a boolean extra, so an
 * activity can check openedByShortcut.
 */
package com.gardenor.kutil.application

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.annotation.DrawableRes
import com.gardenor.util.R

/**
 * Set to true on intents from getDynamicShortcutIntent; an intent without it reads as false.
 */
private const val EXTRA_FROM_APP_SHORTCUT = "android_app_shortcut"

val Intent.openedByShortcut: Boolean get() = getBooleanExtra(EXTRA_FROM_APP_SHORTCUT, false)

fun getDynamicShortcutIntent(uri: Uri): Intent =
    Intent(Intent.ACTION_VIEW, uri).putExtra(EXTRA_FROM_APP_SHORTCUT, true)

fun Context.addDynamicShortcuts(uri: Uri, @DrawableRes icon: Int, label: String) {
    // Icon.createWithResource needs API 23, but the overload it calls does nothing below API 25.
    if (Build.VERSION.SDK_INT >= 23) {
        addDynamicShortcuts(uri, Icon.createWithResource(this, icon), label)
    }
}

fun Context.addDynamicShortcuts(uri: Uri, icon: Icon, label: String?) {
    if (Build.VERSION.SDK_INT >= 25) {
        // If the manifest already fills all four slots, no dynamic shortcut is added.
        val manifestShortcutCount = shortcutManager.manifestShortcuts.size

        // manifest shortcuts are always static (cannot be added nor removed dynamically).

        if (manifestShortcutCount >= MAX_DISPLAYED_SHORTCUTS) return

        val dynamicShortcuts = shortcutManager.dynamicShortcuts

        // Duplicates are matched by intent data Uri alone, so the same Uri with another label or
        // icon is still skipped.
        val existingId = dynamicShortcuts.any { shortcutInfo ->
            val data = shortcutInfo.intent?.data
            data == uri
        }
        if (existingId) return // duplicate

        val id = nextShortcutId

        // when all slots are taken, drop the highest-ranked dynamic shortcut to make room

        if (manifestShortcutCount + dynamicShortcuts.size == MAX_DISPLAYED_SHORTCUTS) {
            // Example: 1 manifest plus 3 dynamic shortcuts makes 4, so after an ascending sort by
            // rank the last one, with the largest rank, is removed.
            if (dynamicShortcuts.size > 1) {
                dynamicShortcuts.sortBy { it.rank }
            }
            shortcutManager.removeDynamicShortcuts(listOf(dynamicShortcuts.last().id))
        }

        // A null or empty label becomes a localized no-title string, since a short label is
        // required.
        val finalLabel = if (label.isNullOrEmpty()) getString(R.string.no_title) else label

        val info = ShortcutInfo.Builder(this, id.toString())
            .setShortLabel(finalLabel)  /* required */
            .setLongLabel(finalLabel)
            .setRank(shortcutManager.historicAppShortcutRank)
            .setIcon(icon)
            .setIntent(getDynamicShortcutIntent(uri))
            .build()

        shortcutManager.addDynamicShortcuts(listOf(info))
    }
}

private const val MAX_DISPLAYED_SHORTCUTS = 4
/**
 * Last issued numeric shortcut id for the process; -1 means it has not yet been read from the
 * ShortcutManager.
 */
private var id = -1
private val Context.nextShortcutId: Int
    get() {
        if (Build.VERSION.SDK_INT < 25) {
            return -1
        }
        // Example: dynamic ids "3", "7" and "promo" map to 3, 7 and -1, so the first call returns
        // 8 and the next returns 9; with no numeric ids, the first call returns 0.
        if (id == -1) {
            id = shortcutManager.dynamicShortcuts.asSequence()
                .map { shortcutInfo ->
                    val id = shortcutInfo.id
                    if (TextUtils.isDigitsOnly(id)) id.toInt() else -1
                }
                .maxOrNull() ?: -1
        }
        // At Int.MAX_VALUE, 0 is returned instead of incrementing past the limit.
        return if (id == Int.MAX_VALUE) 0 else ++id
    }

// counts the dynamic shortcuts whose id is not purely numeric
val ShortcutManager.historicAppShortcutRank: Int
    get() = if (Build.VERSION.SDK_INT < 25) -1 else {
        dynamicShortcuts.count { info -> !TextUtils.isDigitsOnly(info.id) }
    }

/**
 * The ShortcutInfo carries only the id, so it refers to an existing shortcut; the broadcast
 * PendingIntent wraps the result intent for the success callback.
 */
fun Context.requestPinShortcut(shortcutId: String) {
    if (Build.VERSION.SDK_INT >= 26 && shortcutManager.isRequestPinShortcutSupported) {
        val info = ShortcutInfo.Builder(this, shortcutId).build()
        val shortcutCallbackIntent: Intent = shortcutManager.createShortcutResultIntent(info)
        val successCallback = PendingIntent.getBroadcast(
            this, 0,
            shortcutCallbackIntent, PendingIntent.FLAG_IMMUTABLE
        )
        shortcutManager.requestPinShortcut(info, successCallback.intentSender)
    }
}

@Suppress("NOTHING_TO_INLINE")
private inline fun <reified T> Context.requestPinAddWidget(): Boolean {
    return if (Build.VERSION.SDK_INT < 26) false else {
        val appWidgetManager: AppWidgetManager = appWidgetManager
        appWidgetManager.isRequestPinAppWidgetSupported && appWidgetManager.requestPinAppWidget(
            ComponentName(
                this@requestPinAddWidget,
                T::class.java
            ), null, null
        )
    }
}


/**
 * These calls do nothing below API 25; the single-id variants wrap the id in a list.
 */
fun Context.enableShortcuts(shortcutIds: List<String>) {
    if (Build.VERSION.SDK_INT >= 25) shortcutManager.enableShortcuts(shortcutIds)
}

fun Context.enableShortcut(shortcutId: String) = enableShortcuts(listOf(shortcutId))

fun Context.disableShortcuts(shortcutIds: List<String>) {
    if (Build.VERSION.SDK_INT >= 25) shortcutManager.disableShortcuts(shortcutIds)
}

fun Context.disableShortcut(shortcutId: String) = disableShortcuts(listOf(shortcutId))
