/*
 * Tests the now-showing tab of home for cinema 7772. openHome builds home and waits for Starfall
 * Academy, which both today's list and day 2's list show, so it serves both the plain opening and
 * the opening from a link with a date. The tests check the day tabs and the movie page a title
 * opens, the day carried in a link, and the error view and its Retry after a request fails.
 */
package com.gardenor.ccgsocle.fragments.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.gardenor.ccgsocle.activities.home.HomeActivity;
import com.gardenor.ccgsocle.activities.movie.MovieActivity;
import com.gardenor.ccgsocle.data.LocalityManager;
import com.gardenor.local_sdk.model.object.Theater;
import com.google.gson.Gson;
import com.gardenor.local_sdk.utils.ModelDateUtil;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.StandInServerRule;
import testing.Ui;

/**
 * The now-showing tab of home, against the stand-in's cinema 7772: today it shows The Long Night (5001), Harbor
 * Lights (5002), Iron Orchard (5003), Night Freight (5005, today only) and Starfall Academy (5006); Copper Canyon
 * (5008) opens in two days.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class OnDisplayFragmentTest {

    /**
     * One server serves the class, answering the movies and showtimes for each day asked.
     */
    @ClassRule
    public static final StandInServerRule SERVER = new StandInServerRule();

    private static View openHome(Intent intent) {
        Activity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        View screen = home.getWindow().getDecorView();
        Ui.waitUntil("the movies", () -> Ui.texts(screen).contains("Starfall Academy"));
        return screen;
    }

    @Test
    public void nowShowingListsTheMoviesOfTheCinemaOnTheChosenDay() {
        Ui.chooseCinema("7772");
        View screen = openHome(HomeActivity.getIntentWithTabType(RuntimeEnvironment.getApplication(), "ON_DISPLAY"));
        List<String> today = Ui.texts(screen);
        // The tab labels for day offsets 0 and 13 must be on screen together with today's titles.
        assertTrue(today.containsAll(List.of(Ui.tab(0), Ui.tab(13), "The Long Night", "Harbor Lights", "Iron Orchard",
                "Night Freight", "Starfall Academy")));
        assertFalse(today.contains("Paper Kites"));
        assertFalse(today.contains("Copper Canyon"));

        // Switching to the day-2 tab must reload the list, bringing Copper Canyon in and taking
        // Night Freight out.
        Ui.clickOn(screen, Ui.tab(2));
        Ui.waitUntil("that day's movies", () -> Ui.texts(screen).contains("Copper Canyon"));
        assertFalse(Ui.texts(screen).contains("Night Freight"));

        Ui.clickOn(screen, "Copper Canyon");
        View moviePage = Ui.next(MovieActivity.class).getWindow().getDecorView();
        // The wait is for the 08:30 PM showtime, and the other texts are checked once it shows.
        Ui.waitUntil("the movie's showtimes", () -> Ui.texts(moviePage).contains("08:30 PM"));
        assertTrue(Ui.texts(moviePage).containsAll(List.of("Copper Canyon", Ui.tab(2), "02:45 PM")));
    }

    @Test
    public void aLinkWithADayOpensThatDaysTab() {
        Ui.chooseCinema("7772");
        // The date is written with the same deep-link format the app reads, so the intent carries
        // it as the app expects.
        String date = ModelDateUtil.INSTANCE.getFormatForDeeplink().format(Ui.day(2));
        View screen = openHome(HomeActivity.getIntentWithTabTypeAndDate(RuntimeEnvironment.getApplication(),
                "ON_DISPLAY", date));
        assertTrue(Ui.texts(screen).contains("Copper Canyon"));
        assertFalse(Ui.texts(screen).contains("Night Freight"));
    }

    @Test
    public void aFailedRequestShowsTheErrorViewWhoseRetryAsksAgain() {
        Ui.chooseCinema("7772");
        // The cinema is switched to id 9999, which the server has no data for, so the movie
        // request fails; Gson builds the Theater from just its id and name.
        LocalityManager.get().updateCurrentLocality(new Gson().fromJson(
                "{\"CinemaId\": 9999, \"CinemaName\": \"Closed cinema\"}", Theater.class));
        Activity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.getIntentWithTabType(
                RuntimeEnvironment.getApplication(), "ON_DISPLAY")).setup().get();
        View screen = home.getWindow().getDecorView();
        Ui.waitUntil("the error", () -> Ui.texts(screen).contains("Retry"));
        assertTrue(Ui.texts(screen).contains("The request failed. Check your connection and try again."));

        // Choosing 7772 again before Retry makes the repeated request go to a cinema the server
        // knows.
        Ui.chooseCinema("7772");
        Ui.clickOn(screen, "Retry");
        Ui.waitUntil("the movies", () -> Ui.texts(screen).contains("Starfall Academy"));
        // Once the retry succeeds the error view, with its Retry button, must be gone.
        assertFalse(Ui.texts(screen).contains("Retry"));
    }
}
