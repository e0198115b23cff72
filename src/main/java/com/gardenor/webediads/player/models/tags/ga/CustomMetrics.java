/*
 * Holds Google Analytics custom metric values as floats keyed by the metric indexes configured in
 * PlayerParams, following the same pattern as the dimension holder. Writes are dropped and reads
 * return UNKNOWN_VALUE whenever the analytics ids or custom metric ids are absent; unlike the
 * dimensions, no check is made that an individual metric id is present.
 */
package com.gardenor.webediads.player.models.tags.ga;

import android.util.SparseArray;

import com.gardenor.webediads.player.models.PlayerParams;

public class CustomMetrics extends SparseArray<Float>
{
    /**
     * Sentinel for a missing metric; a genuinely stored -1 is indistinguishable from absence, so
     * hasVideoPlayingLength and hasVideoPostrollPosition report false for it.
     */
    public static final float UNKNOWN_VALUE = -1;

    public float getVideoPlayingLength()
    {
        return hasCustomMetricsIds() ? get(PlayerParams.getGoogleAnalyticsIds().getCustomMetricsIds().getVideoPlayingLengthId(), UNKNOWN_VALUE) : UNKNOWN_VALUE;
    }

    public void putVideoPlayingLength(int videoPlayingLength)
    {
        if (!PlayerParams.hasGoogleAnalyticsIds() || !PlayerParams.getGoogleAnalyticsIds().hasCustomMetricsIds())
        {
            return; //has no custom metrics for video playing length
        }

        // The int argument is widened to float to fit the Float-valued array, so for example 12 is
        // stored as 12.0.
        put(PlayerParams.getGoogleAnalyticsIds().getCustomMetricsIds().getVideoPlayingLengthId(), (float) videoPlayingLength);
    }

    public boolean hasVideoPlayingLength()
    {
        return getVideoPlayingLength() != UNKNOWN_VALUE;
    }

    public float getVideoPostrollPosition()
    {
        return hasCustomMetricsIds() ? get(PlayerParams.getGoogleAnalyticsIds().getCustomMetricsIds().getVideoPostrollPositionId(), UNKNOWN_VALUE) : UNKNOWN_VALUE;
    }

    public void putVideoPostrollPosition(int videoPostrollPosition)
    {
        if (!PlayerParams.hasGoogleAnalyticsIds() || !PlayerParams.getGoogleAnalyticsIds().hasCustomMetricsIds())
        {
            return; //has no custom metrics for video postroll position
        }

        put(PlayerParams.getGoogleAnalyticsIds().getCustomMetricsIds().getVideoPostrollPositionId(), (float) videoPostrollPosition);
    }

    public boolean hasVideoPostrollPosition()
    {
        return getVideoPostrollPosition() != UNKNOWN_VALUE;
    }

    protected boolean hasCustomMetricsIds()
    {
        return PlayerParams.hasGoogleAnalyticsIds() && PlayerParams.getGoogleAnalyticsIds().hasCustomMetricsIds();
    }
}
