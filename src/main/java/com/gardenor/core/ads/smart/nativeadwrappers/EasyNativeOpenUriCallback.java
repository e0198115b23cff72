package com.gardenor.core.ads.smart.nativeadwrappers;

/**
 * Opens the link of a native ad inside the app. No screen of the app shows a native ad: every
 * {@code getNativeOpenInsideCallback()} answers null.
 */
public interface EasyNativeOpenUriCallback {
}
