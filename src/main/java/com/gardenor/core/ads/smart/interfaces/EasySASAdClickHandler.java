package com.gardenor.core.ads.smart.interfaces;

/**
 * Asked when an ad of view {@code V} opens a link.
 *
 * @param <V> the ad view
 */
public interface EasySASAdClickHandler<V> {

    /**
     * @return true when the app opens the link itself, false to let the ad view open it
     */
    boolean shouldOverrideLink(V view, String url, boolean fromUser);
}
