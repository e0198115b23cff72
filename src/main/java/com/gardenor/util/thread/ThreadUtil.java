package com.gardenor.util.thread;

import com.gardenor.kutil.thread.ThreadUtilKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Helpers on threads.
 */
public final class ThreadUtil {

    private ThreadUtil() {
    }

    /**
     * Runs the runnable on the main thread: at once when called there, else posted to it.
     */
    public static void postInMainThread(final Runnable runnable) {
        ThreadUtilKt.postInMainThread(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                runnable.run();
                return Unit.INSTANCE;
            }
        });
    }
}
