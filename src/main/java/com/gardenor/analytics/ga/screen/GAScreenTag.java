/*
 * Holds one screen view hit, which only its builder from GATagger.screen can make. The builder's
 * tag call builds the hit and passes it to GATagger.send, which writes this text to the log.
 */
package com.gardenor.analytics.ga.screen;

import androidx.annotation.NonNull;

import com.gardenor.analytics.ga.GATag;

/**
 * A screen view hit.
 */
public class GAScreenTag extends GATag {

    private final String mScreenName;

    private GAScreenTag(GAScreenBuilder builder) {
        super(builder);
        mScreenName = builder.mScreenName;
    }

    @NonNull
    @Override
    public String toString() {
        // Example: screen("Home") gives "screen Home dims=" followed by the dimensions array's
        // text.
        return "screen " + mScreenName + " dims=" + getCustomDimens();
    }

    public static class GAScreenBuilder extends GATag.Builder {

        private final String mScreenName;

        public GAScreenBuilder(String screenName) {
            mScreenName = screenName;
        }

        @Override
        protected GAScreenTag build() {
            return new GAScreenTag(this);
        }
    }
}
