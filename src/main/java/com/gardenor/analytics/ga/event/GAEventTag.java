/*
 * Holds one Google Analytics event hit and the builder that fills it. The builder comes from
 * GATagger.event and sets label and nonInteraction, and its tag call builds the hit and hands it
 * to GATagger.send. The constructor is private, so the builder is the only way to make a hit. All
 * fields are final, so reusing the builder afterwards makes new hits and leaves built ones
 * unchanged.
 */
package com.gardenor.analytics.ga.event;

import androidx.annotation.NonNull;

import com.gardenor.analytics.ga.GATag;

/**
 * An event hit: category, action, optional label, and whether it counts as user interaction.
 */
public class GAEventTag extends GATag {

    private final String mCategory;
    private final String mAction;
    private final String mLabel;
    private final boolean mNonInteraction;

    private GAEventTag(GAEventTagBuilder builder) {
        super(builder);
        mCategory = builder.mCategory;
        mAction = builder.mAction;
        mLabel = builder.mLabel;
        mNonInteraction = builder.mNonInteraction;
    }

    @NonNull
    @Override
    public String toString() {
        // Example: event(Category.UX, "open").label("menu") gives "event UX/open label=menu
        // nonInteraction=false dims=" followed by the dimensions, and with no label set it prints
        // label=null.
        return "event " + mCategory + "/" + mAction + " label=" + mLabel
                + " nonInteraction=" + mNonInteraction + " dims=" + getCustomDimens();
    }

    public static class GAEventTagBuilder extends GATag.Builder {

        private final String mCategory;
        private final String mAction;
        private String mLabel;
        private boolean mNonInteraction;

        public GAEventTagBuilder(String category, String action) {
            mCategory = category;
            mAction = action;
        }

        public GAEventTagBuilder label(String label) {
            mLabel = label;
            return this;
        }

        /**
         * True for a hit sent by the app itself, which must not count as user activity.
         */
        public GAEventTagBuilder nonInteraction(boolean nonInteraction) {
            mNonInteraction = nonInteraction;
            return this;
        }

        @Override
        protected GAEventTag build() {
            return new GAEventTag(this);
        }
    }
}
