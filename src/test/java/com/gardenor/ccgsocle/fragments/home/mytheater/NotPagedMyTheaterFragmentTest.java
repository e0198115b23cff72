/*
 * Chooses cinema 7776, opens home on My cinema and checks the cinema's name and phone number.
 * Tapping Alert me must put the cinema on alert, turn on special-event alerts and show a
 * confirmation. A browser is then registered so that Directions has an activity to resolve, and
 * the view intent it starts carries the address for the cinema's map coordinates.
 */
package com.gardenor.ccgsocle.fragments.home.mytheater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import com.bratadex.model.interfaces.ITheater;
import com.gardenor.ccgsocle.activities.home.HomeActivity;
import com.gardenor.ccgsocle.data.UserPreferences;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServerRule;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class NotPagedMyTheaterFragmentTest {

    @ClassRule
    public static final StandInServerRule SERVER = new StandInServerRule();

    @Test
    public void myCinemaShowsTheCinemaAndSubscribesToItsNews() {
        // chooseCinema returns the cinema it chose, cast here so the preferences can be asked
        // about it.
        ITheater cinema = (ITheater) Ui.chooseCinema("7776");
        Activity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.getIntentWithTabType(
                RuntimeEnvironment.getApplication(), "MY_CINEMA")).setup().get();
        View screen = home.getWindow().getDecorView();
        assertTrue(Ui.texts(screen).containsAll(java.util.List.of("Riverside Downtown 6", "(309) 555-0176")));
        assertFalse(UserPreferences.INSTANCE.isTheaterOnAlert(home, cinema));

        Ui.clickOn(screen, "Alert me");
        assertTrue(UserPreferences.INSTANCE.isTheaterOnAlert(home, cinema));
        // Subscribing to the cinema also switches on the special-events alert.
        assertTrue(UserPreferences.INSTANCE.isAlertSpecialEvents(home));
        assertTrue(Ui.texts(screen).contains("You will now get this cinema's news"));

        // a browser, as the phone has
        ComponentName browser = new ComponentName("org.example.browser", "Browser");
        // The filter matches ACTION_VIEW with http data and CATEGORY_DEFAULT, which an implicit
        // startActivity needs to resolve to the browser.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(browser, web);
        Ui.clickOn(screen, "Directions");
        Intent directions = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        // Latitude and longitude are joined by a URL-encoded comma (%2C) in the daddr parameter.
        assertEquals("http://maps.google.com/maps?daddr=40.6936%2C-89.589", directions.getDataString());
    }
}
