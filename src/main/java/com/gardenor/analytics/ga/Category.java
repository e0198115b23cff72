package com.gardenor.analytics.ga;

/**
 * Google Analytics event categories; the hit carries the constant's name.
 */
public enum Category {
    UX
}
