package com.gardenor.analytics;

import com.gardenor.analytics.ga.GATagger;
import com.gardenor.analytics.loca.LocaTagger;

/**
 * Entry point of the tagging: {@link #ga()} builds Google Analytics hits, {@link #loca()} tags
 * Localytics events, screens and dimensions.
 */
public final class TagManager {

    private static final GATagger GA = new GATagger();
    private static final LocaTagger LOCA = new LocaTagger();

    private TagManager() {
    }

    public static GATagger ga() {
        return GA;
    }

    public static LocaTagger loca() {
        return LOCA;
    }
}
