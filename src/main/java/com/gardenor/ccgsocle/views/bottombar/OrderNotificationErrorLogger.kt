/*
 * Shared error handler for the order badge subscription in the bottom bar. It logs the throwable
 * under the "BottomBar" tag.
 */
package com.gardenor.ccgsocle.views.bottombar

import android.util.Log

import rx.functions.Action1

internal object OrderNotificationErrorLogger : Action1<Throwable> {
    override fun call(errorUpdatingOrder: Throwable?) {
        Log.e("BottomBar", "Error while adding notification count on bottom bar for orders", errorUpdatingOrder)
    }
}
