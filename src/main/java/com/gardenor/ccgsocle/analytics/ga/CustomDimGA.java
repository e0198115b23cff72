package com.gardenor.ccgsocle.analytics.ga;

/**
 * One GA custom dimension: its index (see CustomDims) and its value.
 */
public class CustomDimGA {

    private final int mCustomDimIndex;
    private final String mCustomDimValue;

    public CustomDimGA(int customDimIndex, String customDimValue) {
        mCustomDimIndex = customDimIndex;
        mCustomDimValue = customDimValue;
    }

    public int getCustomDimIndex() {
        return mCustomDimIndex;
    }

    public String getCustomDimValue() {
        return mCustomDimValue;
    }
}
