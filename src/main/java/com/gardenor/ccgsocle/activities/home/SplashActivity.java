package com.gardenor.ccgsocle.activities.home;

/**
 * The launcher: the splash flow of BaseSplashActivity as it is.
 */
public class SplashActivity extends BaseSplashActivity {
}
