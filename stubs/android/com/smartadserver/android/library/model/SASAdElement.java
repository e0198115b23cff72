// Stand-in for the SmartAdServer SDK's loaded ad (see SASAdView, which loads none).
package com.smartadserver.android.library.model;

public class SASAdElement {

    /**
     * Nothing sets these fields, so every getter gives 0 or null.
     */
    private int mPortraitWidth;
    private int mPortraitHeight;
    private int mLandscapeWidth;
    private int mLandscapeHeight;
    private String mClickUrl;

    public int getPortraitWidth() {
        return mPortraitWidth;
    }

    public int getPortraitHeight() {
        return mPortraitHeight;
    }

    public int getLandscapeWidth() {
        return mLandscapeWidth;
    }

    public int getLandscapeHeight() {
        return mLandscapeHeight;
    }

    public String getClickUrl() {
        return mClickUrl;
    }
}
