/*
 * Holds the fixed page id, format id and targeting string of an ad request. A Builder starts from
 * the page and format through with and may add a target; build copies its values. Without a call
 * to target, the target is null.
 */
package com.gardenor.core.ads.smart.models;

/**
 * Where a SmartAdServer ad is asked for: the page, the format and the targeting string.
 */
public class EasySmartArgs {

    private final String mPageId;
    private final int mFormatId;
    private final String mTarget;

    private EasySmartArgs(Builder builder) {
        mPageId = builder.mPageId;
        mFormatId = builder.mFormatId;
        mTarget = builder.mTarget;
    }

    public String getPageId() {
        return mPageId;
    }

    public int getFormatId() {
        return mFormatId;
    }

    public String getTarget() {
        return mTarget;
    }

    public static class Builder {

        private final String mPageId;
        private final int mFormatId;
        private String mTarget;

        /**
         * Private, so a Builder is made only through with, which makes the page and format
         * mandatory.
         */
        private Builder(String pageId, int formatId) {
            mPageId = pageId;
            mFormatId = formatId;
        }

        public static Builder with(String pageId, int formatId) {
            return new Builder(pageId, formatId);
        }

        /**
         * Returns the same Builder, so calls can be chained; a later call replaces the earlier
         * target.
         */
        public Builder target(String target) {
            mTarget = target;
            return this;
        }

        public EasySmartArgs build() {
            return new EasySmartArgs(this);
        }
    }
}
