/*
 * Passes tags straight to the Localytics SDK: screens and custom dimensions go at once, and events
 * go through a builder whose tag call comes back to send.
 */
package com.gardenor.analytics.loca;

import androidx.annotation.NonNull;

import com.gardenor.analytics.loca.event.LocaEventTag;
import com.localytics.android.Localytics;

/**
 * Tags Localytics events, screens and custom dimensions through the Localytics SDK.
 */
public class LocaTagger {

    public LocaEventTag.LocaEventTagBuilder event(String eventName) {
        return new LocaEventTag.LocaEventTagBuilder(eventName);
    }

    public void tagScreen(String screenName) {
        Localytics.tagScreen(screenName);
    }

    public void setCustomDimension(int index, String value) {
        Localytics.setCustomDimension(index, value);
    }

    public void send(@NonNull LocaEventTag tag) {
        // The event's name and attributes go to the SDK unchanged, with the attributes in the
        // order they were first added.
        Localytics.tagEvent(tag.getName(), tag.getAttributes());
    }
}
