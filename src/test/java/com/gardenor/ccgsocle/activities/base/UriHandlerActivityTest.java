/*
 * Opens a series of links through Phone after a first start with a cinema chosen, checking that
 * each reaches its screen. When a link lands on HomeActivity, the check looks at the tab fragment
 * returned by SplashActivityTest.shownTab instead of the activity.
 */
package com.gardenor.ccgsocle.activities.base;

import static com.gardenor.ccgsocle.activities.home.SplashActivityTest.shownTab;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.gardenor.ccgsocle.activities.authentication.LoginActivity;
import com.gardenor.ccgsocle.activities.home.HomeActivity;
import com.gardenor.ccgsocle.activities.movie.MovieActivity;
import com.gardenor.ccgsocle.activities.webview.ReservationWebViewActivity;
import com.gardenor.ccgsocle.fragments.home.EventsFragment;
import com.gardenor.ccgsocle.fragments.home.OnDisplayFragment;
import com.gardenor.ccgsocle.fragments.home.ToComeFragment;
import com.gardenor.ccgsocle.fragments.home.mytheater.NotPagedMyTheaterFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.StandInServerRule;
import testing.Phone;

/** Links as Android delivers them to UriHandlerActivity, once the app has been started and a cinema chosen. */
@RunWith(RobolectricTestRunner.class)
public class UriHandlerActivityTest {

    @ClassRule
    public static final StandInServerRule SERVER = new StandInServerRule();

    @Test
    public void eachLinkOpensItsScreen() {
        // A LinkedHashMap keeps the links in the order listed, so they open in that sequence on
        // the same Phone.
        Map<String, Class<?>> links = new LinkedHashMap<>();
        links.put("premiere://open/movielist/comingsoon", ToComeFragment.class);
        links.put("ccg://open/list/events", EventsFragment.class);
        links.put("premiere://open/theater", NotPagedMyTheaterFragment.class);
        // A path not matched by any other entry still lands on the now-showing tab, as does the
        // account link without a sub-path.
        links.put("premiere://open/anything", OnDisplayFragment.class);
        links.put("premiere://open/movie?internalCode=5001", MovieActivity.class);
        // The cards link leads to LoginActivity, as no user is logged in here.
        links.put("premiere://open/myaccount/cards", LoginActivity.class);
        links.put("premiere://open/myaccount", OnDisplayFragment.class);
        // A web ticketing link opens the in-app reservation web view.
        links.put("https://tickets.cinema.example/StartTicketing/5001-7772", ReservationWebViewActivity.class);
        Phone phone = new Phone();
        phone.launcher();
        phone.tap("Springfield, Il");
        for (Map.Entry<String, Class<?>> link : links.entrySet()) {
            Activity shown = phone.open(link.getKey());
            // The message names the link and the screen reached, for a failing entry.
            assertTrue(link.getKey() + " " + shown, link.getValue().isInstance(shown instanceof HomeActivity ? shownTab(shown) : shown));
        }
        // Back from the last screen returns to home.
        assertTrue(phone.back() instanceof HomeActivity);
    }
}
