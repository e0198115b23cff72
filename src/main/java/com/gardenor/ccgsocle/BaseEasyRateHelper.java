package com.gardenor.ccgsocle;

import com.gardenor.core.rate.manager.EasyRateHelper;

/**
 * The app's rating popup helper: the core one, whose recurrence the application may change.
 */
public class BaseEasyRateHelper extends EasyRateHelper {
}
