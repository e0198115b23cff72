/*
 * Stores Google Analytics custom dimension values as strings keyed by the integer dimension
 * indexes that PlayerParams supplies, so each named field maps to whichever index is configured at
 * the time of the call. A put silently drops the value when the analytics ids, the custom
 * dimension ids or that field's own id are missing, and the matching get then returns
 * UNKNOWN_VALUE. The has methods build on the getters, so the same configuration check governs
 * reads, writes and presence tests. Because keys are looked up on every call, changing the
 * configured ids after storing values leaves earlier entries unreachable through these accessors.
 */
package com.gardenor.webediads.player.models.tags.ga;

import android.util.SparseArray;

import com.gardenor.webediads.player.models.PlayerParams;

public class CustomDimensions extends SparseArray<String>
{
    /**
     * Null doubles as the absent marker, so a stored null reads the same as a value that was never
     * put, and the has methods compare references against it.
     */
    public static final String UNKNOWN_VALUE = null;

    public String getVideoTitle()
    {
        // Both configuration checks must pass before the id is read; the two-argument SparseArray
        // get returns UNKNOWN_VALUE when nothing is stored under that index.
        return hasCustomDimensionsIds() && PlayerParams.getGoogleAnalyticsIds().getCustomDimensionsIds().hasVideoTitleId() ?
                get(PlayerParams.getGoogleAnalyticsIds().getCustomDimensionsIds().getVideoTitleId(), UNKNOWN_VALUE) : UNKNOWN_VALUE;
    }

    public void putVideoTitle(String videoTitle)
    {
        if (!hasCustomDimensionsIds() || !PlayerParams.getGoogleAnalyticsIds().getCustomDimensionsIds().hasVideoTitleId())
        {
            return; //has no custom dimensions for video title
        }

        put(PlayerParams.getGoogleAnalyticsIds().getCustomDimensionsIds().getVideoTitleId(), videoTitle);
    }

    public boolean hasVideoTitle()
    {
        // True only when the configured index holds a non-null string; with no configured index it
        // is false even if a value sits under some other key.
        return getVideoTitle() != UNKNOWN_VALUE;
    }

    public String getVideoPlayingTitle()
    {
        return hasCustomDimensionsIds() && PlayerParams.getGoogleAnalyticsIds().getCustomDimensionsIds().hasVideoPlayingTitleId() ?
                get(PlayerParams.getGoogleAnalyticsIds().getCustomDimensionsIds().getVideoPlayingTitleId(), UNKNOWN_VALUE) : UNKNOWN_VALUE;
    }

    public void putVideoPlayingTitle(String videoPlayingTitle)
    {
        if (!hasCustomDimensionsIds() || !PlayerParams.getGoogleAnalyticsIds().getCustomDimensionsIds().hasVideoPlayingTitleId())
        {
            return; //has no custom dimensions for video playing title
        }

        put(PlayerParams.getGoogleAnalyticsIds().getCustomDimensionsIds().getVideoPlayingTitleId(), videoPlayingTitle);
    }

    public boolean hasVideoPlayingTitle()
    {
        return getVideoPlayingTitle() != UNKNOWN_VALUE;
    }

    public String getVastUrl()
    {
        return hasCustomDimensionsIds() && PlayerParams.getGoogleAnalyticsIds().getCustomDimensionsIds().hasVastUrlId() ?
                get(PlayerParams.getGoogleAnalyticsIds().getCustomDimensionsIds().getVastUrlId(), UNKNOWN_VALUE) : UNKNOWN_VALUE;
    }

    public void putVastUrl(String vastUrl)
    {
        if (!hasCustomDimensionsIds() || !PlayerParams.getGoogleAnalyticsIds().getCustomDimensionsIds().hasVastUrlId())
        {
            return; //has no custom dimensions for vast url
        }

        put(PlayerParams.getGoogleAnalyticsIds().getCustomDimensionsIds().getVastUrlId(), vastUrl);
    }

    public boolean hasVastUrl()
    {
        return getVastUrl() != UNKNOWN_VALUE;
    }

    public String getVideoPlayingQuality()
    {
        return hasCustomDimensionsIds() && PlayerParams.getGoogleAnalyticsIds().getCustomDimensionsIds().hasVideoPlayingQualityId() ?
                get(PlayerParams.getGoogleAnalyticsIds().getCustomDimensionsIds().getVideoPlayingQualityId(), UNKNOWN_VALUE) : UNKNOWN_VALUE;
    }

    public void putVideoPlayingQuality(String videoPlayingQuality)
    {
        if (!hasCustomDimensionsIds() || !PlayerParams.getGoogleAnalyticsIds().getCustomDimensionsIds().hasVideoPlayingQualityId())
        {
            return; //has no custom dimensions for video playing quality
        }

        put(PlayerParams.getGoogleAnalyticsIds().getCustomDimensionsIds().getVideoPlayingQualityId(), videoPlayingQuality);
    }

    public String getCrashDetails()
    {
        return hasCustomDimensionsIds() && PlayerParams.getGoogleAnalyticsIds().getCustomDimensionsIds().hasCrashDetailsId() ?
                get(PlayerParams.getGoogleAnalyticsIds().getCustomDimensionsIds().getCrashDetailsId(), UNKNOWN_VALUE) : UNKNOWN_VALUE;
    }

    public void putCrashDetails(String crashDetails)
    {
        if (!hasCustomDimensionsIds() || !PlayerParams.getGoogleAnalyticsIds().getCustomDimensionsIds().hasCrashDetailsId())
        {
            return; //has no custom dimensions for crash details
        }

        put(PlayerParams.getGoogleAnalyticsIds().getCustomDimensionsIds().getCrashDetailsId(), crashDetails);
    }

    public boolean hasCrashDetails()
    {
        return getCrashDetails() != UNKNOWN_VALUE;
    }

    /**
     * Shared first guard for the accessors: short-circuit evaluation keeps getGoogleAnalyticsIds
     * from being called when PlayerParams has no analytics ids.
     */
    protected boolean hasCustomDimensionsIds()
    {
        return PlayerParams.hasGoogleAnalyticsIds() && PlayerParams.getGoogleAnalyticsIds().hasCustomDimensionsIds();
    }
}
