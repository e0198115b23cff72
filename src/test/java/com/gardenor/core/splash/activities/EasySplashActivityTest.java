/*
 * Tests the order in which EasySplashActivity asks for an interstitial ad, reacts to it and
 * launches the next screen. SplashActivity, a subclass, logs each callback into calls instead of
 * acting. Each test sets the adapter that getInterstitialAdapter returns before the lifecycle
 * reaches the point where it is asked for, then drives the lifecycle with ActivityController. It
 * advances the main looper by SPLASH_DURATION and compares the logged order. Every test expects
 * the launch once, as "launch true".
 */
package com.gardenor.core.splash.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.gardenor.core.ads.interstitial.adapters.EasyInterstitialBaseAdapter;
import com.gardenor.core.ads.interstitial.interfaces.EasyInterstitialListener;
import com.gardenor.core.ads.smart.adapters.EasySmartInterstitialAdapter;
import com.gardenor.core.ads.smart.models.EasySmartArgs;
import com.gardenor.core.splash.delegates.EasySplashActivityDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EasySplashActivityTest {

    /**
     * Public and static so Robolectric can create it as an activity.
     */
    public static class SplashActivity extends EasySplashActivity {
        final List<String> calls = new ArrayList<>();
        EasyInterstitialBaseAdapter adapter;
        /**
         * Checked right after super.onCreate; when set, the interstitial is switched off before
         * start and resume, and the adapter is never asked for.
         */
        boolean disableInterstitial;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (disableInterstitial) {
                getEasyDelegate().setInterstitialEnabled(false);
            }
        }

        /**
         * Logs the launch instead of opening a screen; manageToken is true in every test here.
         */
        @Override
        protected void launchMainActivity(boolean manageToken) {
            calls.add("launch " + manageToken);
        }

        @Override
        public EasyInterstitialBaseAdapter getInterstitialAdapter() {
            calls.add("adapter");
            return adapter;
        }

        @Override
        public void onInterstitialLoaded() {
            calls.add("loaded");
        }

        @Override
        public void onInterstitialFailed(Exception e) {
            calls.add("failed");
        }

        @Override
        public void onNoInterstitialToLoad() {
            calls.add("none");
        }

        @Override
        public void onInterstitialDismissed(int cause) {
            calls.add("dismissed " + cause);
        }

        @Override
        public void onInterstitialClicked() {
            calls.add("clicked");
        }
    }

    /** An ad that stays on screen until the test closes it. */
    static class PendingAdapter extends EasyInterstitialBaseAdapter {
        /**
         * Kept so the test can send click, dismiss and failure events later, as a real ad would.
         */
        EasyInterstitialListener listener;

        PendingAdapter(Context context) {
            super(context);
        }

        /**
         * Reports the ad loaded at once and never closes it, so only the test ends it.
         */
        @Override
        public void loadInterstitial(Context context, EasyInterstitialListener listener) {
            this.listener = listener;
            listener.onInterstitialLoaded();
        }

        @Override
        public void onDestroy() {
        }
    }

    /**
     * Runs only onCreate, leaving room to set the adapter before start, postCreate and resume.
     */
    private static ActivityController<SplashActivity> create() {
        return Robolectric.buildActivity(SplashActivity.class).create();
    }

    /**
     * Moves the looper's clock forward by the splash duration, running every delayed task that
     * falls due.
     */
    private static void waitSplashTime() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(EasySplashActivityDelegate.SPLASH_DURATION));
    }

    @Test
    public void withoutInterstitialTheNextScreenOpensOnceTheSplashTimeIsOver() {
        ActivityController<SplashActivity> controller = create();
        SplashActivity activity = controller.get();
        // the Smart stand-in serves no ad
        activity.adapter = new EasySmartInterstitialAdapter(activity, EasySmartArgs.Builder.with("page", 1).build());
        // The adapter is asked for while the lifecycle runs and, with no ad, "none" comes at once;
        // the launch still waits for the splash time.
        controller.start().postCreate(null).resume();
        assertEquals(Arrays.asList("adapter", "none"), activity.calls);

        waitSplashTime();
        assertEquals(Arrays.asList("adapter", "none", "launch true"), activity.calls);
    }

    @Test
    public void withAnInterstitialTheNextScreenWaitsForTheAdToClose() {
        ActivityController<SplashActivity> controller = create();
        SplashActivity activity = controller.get();
        PendingAdapter adapter = new PendingAdapter(activity);
        activity.adapter = adapter;
        controller.start().postCreate(null).resume();
        // The splash time is over, yet nothing launches while the ad is on screen.
        waitSplashTime();
        assertEquals(Arrays.asList("adapter", "loaded"), activity.calls);

        adapter.listener.onInterstitialClicked();
        adapter.listener.onInterstitialDismissed(3);
        // A click is only logged; dismissing with cause 3 logs it and then launches; a failure
        // after that reaches onInterstitialFailed but launches nothing more, so there is exactly
        // one launch.
        adapter.listener.onInterstitialFailed(new Exception("late"));
        assertEquals(Arrays.asList("adapter", "loaded", "clicked", "dismissed 3", "launch true", "failed"),
                activity.calls);
    }

    @Test
    public void anInterstitialDisabledAfterCreationIsNotAskedFor() {
        // buildActivity without create, so the flag is set before onCreate reads it.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
        SplashActivity activity = controller.get();
        activity.disableInterstitial = true;
        activity.adapter = new PendingAdapter(activity);
        controller.setup();
        waitSplashTime();
        // The adapter was never asked for, and the launch came after the splash time alone.
        assertEquals(Collections.singletonList("launch true"), activity.calls);
    }
}
