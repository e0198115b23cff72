/*
 * Covers the app's start: a first launch goes to the cinema selector and then home, later launches
 * go straight home, and SplashActivity routes incoming links and decides when to ask for an
 * interstitial ad. Each new Phone launches the app again over the same app data, so a cinema
 * chosen with one Phone is still chosen for the next within a test. shownTab, used by other test
 * classes too, finds the home tab's fragment.
 */
package com.gardenor.ccgsocle.activities.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.activities.selector.LocalitySelectorActivity;
import com.gardenor.ccgsocle.fragments.home.MyTicketsFragment;
import com.gardenor.ccgsocle.fragments.home.OnDisplayFragment;
import com.gardenor.ccgsocle.fragments.home.ToComeFragment;
import com.gardenor.ccgsocle.data.LocalityManager;
import com.gardenor.core.ads.smart.adapters.EasySmartInterstitialAdapter;
import com.gardenor.core.ads.smart.interfaces.EasySASAdClickHandler;
import com.gardenor.core.ads.smart.views.EasySASInterstitialView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import standin.StandInServerRule;
import testing.Phone;

/**
 * The start: the launcher splash, the first cinema choice, home; the splash's routing of links and its
 * interstitial, against the stand-in server. On a tall screen, that shows more than a
 * cinema's first two movies (every cinema shows those).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SplashActivityTest {

    @ClassRule
    public static final StandInServerRule SERVER = new StandInServerRule();

    /** The fragment of the home tab on screen. */
    public static Fragment shownTab(Activity home) {
        // Only a visible fragment in the home content container counts as the tab; null when none
        // shows.
        for (Fragment fragment : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.home_content_container && fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void aFirstStartGoesThroughTheCinemaChoiceToHomeAndALaterStartStraightHome() {
        Phone phone = new Phone();
        assertTrue(phone.launcher() instanceof LocalitySelectorActivity);
        assertTrue(phone.texts().containsAll(Arrays.asList("Springfield, Il", "Decatur, Il", "Peoria, Il")));

        // Choosing a city lands on home's now-showing tab with that city's cinema and one of its
        // movies.
        Activity home = phone.tap("Decatur, Il");
        assertTrue(home instanceof HomeActivity);
        assertTrue(shownTab(home) instanceof OnDisplayFragment);
        assertTrue(phone.texts().toString(), phone.texts().containsAll(Arrays.asList("Riverside Lakeview 8", "Paper Kites")));

        // The app starts again; the cinema chosen above is kept, so home opens at once with the
        // same cinema.
        phone = new Phone();
        home = phone.launcher();
        assertTrue(home instanceof HomeActivity);
        assertTrue(phone.texts().containsAll(Arrays.asList("Riverside Lakeview 8", "Paper Kites")));
    }

    @Test
    public void theCinemaChoiceShowsTheCinemasMatchingTheSearch() {
        Phone phone = new Phone();
        Activity choice = phone.launcher();
        ((TextView) choice.findViewById(androidx.appcompat.R.id.search_src_text)).setText("peo");
        // Lets the search filter run after the text is set in the selector's search field.
        Phone.settle();
        // The query matches Peoria and not Springfield.
        assertTrue(phone.texts().contains("Peoria, Il"));
        assertFalse(phone.texts().contains("Springfield, Il"));
    }

    @Test
    public void theSplashSendsALinkToItsScreenAfterTheFirstCinemaChoiceAndSwitchesToTheCinemaItNames() {
        Phone phone = new Phone();
        // Before any cinema is chosen, the link first asks for one, and home then opens on the tab
        // the link names.
        assertTrue(phone.open("premiere://open/tickets") instanceof LocalitySelectorActivity);
        Activity home = phone.tap("Springfield, Il");
        assertTrue(shownTab(home) instanceof MyTicketsFragment);

        phone = new Phone();
        // With a cinema chosen, the same link goes straight to its tab.
        assertTrue(shownTab(phone.open("premiere://open/tickets")) instanceof MyTicketsFragment);

        phone = new Phone();
        // The theaters parameter switches the current cinema to the code given, here 7776, and the
        // tab shows that cinema's name.
        home = phone.open("premiere://open/movielist/comingsoon?theaters=7776");
        assertTrue(shownTab(home) instanceof ToComeFragment);
        assertEquals("7776", LocalityManager.get().getCurrentLocality().getCode());
        assertTrue(phone.texts().contains("Riverside Downtown 6"));
    }

    @Test
    public void theSplashAsksForAnInterstitialOnceACinemaIsChosenAndOpensTheAppLinkItsAdClicks() {
        Phone phone = new Phone();
        phone.launcher();
        // No interstitial is asked for before a cinema is chosen.
        assertFalse(Robolectric.buildActivity(SplashActivity.class).create().get().canLaunchInterstitial());

        phone.tap("Springfield, Il");
        Intent pubLink = new Intent(Intent.ACTION_VIEW, Uri.parse("pubpremiere://open/tickets"));
        // A view intent with the pubpremiere scheme also blocks the interstitial.
        assertFalse(Robolectric.buildActivity(SplashActivity.class, pubLink).create().get().canLaunchInterstitial());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).create();
        // A plain start with a cinema chosen may ask for one.
        assertTrue(splash.get().canLaunchInterstitial());
        // The ad click handler is the interstitial adapter's private field, read by reflection.
        EasySASAdClickHandler<EasySASInterstitialView> clicks = ReflectionHelpers.getField(
                (EasySmartInterstitialAdapter) splash.get().getInterstitialAdapter(), "mAdClickHandler");
        EasySASInterstitialView ad = new EasySASInterstitialView(splash.get());
        // shouldOverrideLink returns false for a web address and true for a link with the app's
        // own scheme.
        assertFalse(clicks.shouldOverrideLink(ad, "https://ads.example/offer", true));
        assertTrue(clicks.shouldOverrideLink(ad, "ccg://open/tickets", true));

        // the stand-in serves no ad: once the splash time is over the flow goes on, to the clicked link, not home
        splash.start().postCreate(null).resume();
        // phone.follow() picks up the screen the splash started, home on the tickets tab named by
        // the clicked link.
        assertTrue(shownTab(phone.follow()) instanceof MyTicketsFragment);
    }
}
