package com.gardenor.core.ads.smart.interfaces;

/**
 * Told when an ad view opens its link.
 */
public interface EasySASAdOpenListener {

    void onOpened(String url);
}
