package com.gardenor.analytics.ga;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.gardenor.analytics.TagManager;

/**
 * A Google Analytics hit with its custom dimensions (index to value).
 */
public abstract class GATag {

    private final SparseArray<String> mCustomDimens;

    protected GATag(@NonNull Builder builder) {
        mCustomDimens = builder.mCustomDimens.clone();
    }

    public SparseArray<String> getCustomDimens() {
        return mCustomDimens;
    }

    /**
     * The dimension setters return this common type: cast it back to the hit's own builder for
     * its other setters.
     */
    public abstract static class Builder {

        private final SparseArray<String> mCustomDimens = new SparseArray<>();

        /**
         * A later value for the same index replaces the earlier one.
         */
        public Builder customDimens(int index, String value) {
            mCustomDimens.put(index, value);
            return this;
        }

        public Builder customDimens(@NonNull SparseArray<String> customDimens) {
            for (int i = 0; i < customDimens.size(); i++) {
                mCustomDimens.put(customDimens.keyAt(i), customDimens.valueAt(i));
            }
            return this;
        }

        protected abstract GATag build();

        /**
         * Builds the hit and sends it.
         */
        public void tag() {
            TagManager.ga().send(build());
        }
    }
}
