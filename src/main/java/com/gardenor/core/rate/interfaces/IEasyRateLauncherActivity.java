package com.gardenor.core.rate.interfaces;

/**
 * An activity on which the rating popup may open.
 */
public interface IEasyRateLauncherActivity {

    boolean canLaunchRatingPopup();
}
