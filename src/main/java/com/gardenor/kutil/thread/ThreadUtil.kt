/*
 * Helpers for running code on the main thread and for posting delayed work to a View.
 */
package com.gardenor.kutil.thread

import android.os.Handler
import android.os.Looper
import android.view.View

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

fun postInMainThread(body: () -> Unit) {
    when {
        // Runs the body synchronously when the caller is already on the main looper; otherwise it
        // is queued on the main handler.
        Looper.myLooper() == Looper.getMainLooper() -> body()
        else -> mainHandler.post(Runnable(body))
    }
}

fun View.postDelayed(millis: Long, action: () -> Unit) =
    postDelayed(Runnable(action), millis)
