package com.gardenor.core.ads.mediation.models;

/**
 * The native ads a screen asks the mediation for. No screen of the app shows one: every
 * {@code getNativeScrollUpArgs()} answers null.
 */
public class EasyNativeAdMediationArgs {
}
