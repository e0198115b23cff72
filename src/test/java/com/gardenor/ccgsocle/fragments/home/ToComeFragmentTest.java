/*
 * Tests the coming-soon tab of home for cinema 7772. The screen's texts are read in order: a week
 * header makes its list the current one, a known title goes into the current list, and titles read
 * before any header make up the most-waited part. The test then checks which week each movie falls
 * under, the ids of the most-waited row, and that tapping a title starts MovieActivity.
 */
package com.gardenor.ccgsocle.fragments.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.bratadex.model.interfaces.IMovie;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.activities.home.HomeActivity;
import com.gardenor.ccgsocle.activities.movie.MovieActivity;
import com.gardenor.ccgsocle.views.listing.tocome.MostWaitedHorizontalListingContainerView;
import com.gardenor.local_sdk.utils.ModelDateUtil;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import standin.StandInServerRule;
import testing.Ui;

/**
 * The coming-soon tab of home at the stand-in's cinema 7772: the most-waited movies first, then the movies with
 * showtimes from tomorrow on, under the weeks (from Friday) they play in. Copper Canyon (5008) plays from day 2, Blue
 * Comet (5010) from day 9, Night Freight (5005) today only; the most waited are 5010, 5011, 5008 and 5012.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h8000dp")
public class ToComeFragmentTest {

    @ClassRule
    public static final StandInServerRule SERVER = new StandInServerRule();

    /** The header of the week (from Friday) holding the day. */
    private static String week(int dayOffset) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, dayOffset);
        // Any day reaches a Friday within six steps back.
        while (day.get(Calendar.DAY_OF_WEEK) != Calendar.FRIDAY) {
            day.add(Calendar.DAY_OF_YEAR, -1);
        }
        return ModelDateUtil.INSTANCE.getReleaseWeekDateDisplayFormat().format(day.getTime());
    }

    @Test
    public void comingSoonListsTheMostWaitedThenTheMoviesUnderTheWeeksTheyPlay() {
        Ui.chooseCinema("7772");
        View screen = Robolectric.buildActivity(HomeActivity.class, HomeActivity.getIntentWithTabType(
                RuntimeEnvironment.getApplication(), "COMING_SOON")).setup().get().getWindow().getDecorView();
        Ui.waitUntil("the movies", () -> Ui.texts(screen).contains("Blue Comet"));

        List<String> titles = List.of("The Long Night", "Harbor Lights", "Iron Orchard", "Paper Kites", "Night Freight",
                "Starfall Academy", "Copper Canyon", "Garden of Echoes", "Blue Comet");
        // Days 0 to 13 fall into two or three Friday-based weeks, so several put calls share a
        // key; each one puts a fresh empty list, and the map is only filled afterwards.
        Map<String, List<String>> weeks = new LinkedHashMap<>();
        for (int day = 0; day <= 13; day++) {
            weeks.put(week(day), new ArrayList<>());
        }
        List<String> current = new ArrayList<>();
        // mostWaited keeps the first list after current moves to a week's list, so it holds only
        // the titles read before the first header.
        List<String> mostWaited = current;
        for (String text : Ui.texts(screen)) {
            if (weeks.containsKey(text)) {
                current = weeks.get(text);
            } else if (titles.contains(text)) {
                current.add(text);
            }
        }
        // Of the titles known here, only Blue Comet shows before the first week header.
        assertEquals(List.of("Blue Comet"), mostWaited);
        MostWaitedHorizontalListingContainerView row = screen.findViewById(R.id.movie_list);
        // The row's ids are checked in order from its data, which also covers movies whose titles
        // are not among the known ones.
        assertEquals(List.of("5010", "5011", "5008", "5012"),
                row.getData().stream().map(movie -> ((IMovie) movie).getId()).collect(Collectors.toList()));
        assertTrue(weeks.get(week(0)).contains("The Long Night"));
        assertTrue(weeks.get(week(2)).contains("Copper Canyon"));
        assertTrue(weeks.get(week(9)).contains("Blue Comet"));
        assertFalse(weeks.get(week(0)).contains("Blue Comet"));
        // Night Freight plays only today and Paper Kites is not listed here, so neither may appear
        // under any week.
        for (List<String> movies : weeks.values()) {
            assertFalse(movies.contains("Night Freight"));
            assertFalse(movies.contains("Paper Kites"));
        }

        Ui.clickOn(screen, "Garden of Echoes");
        // Only the class of the started activity is checked.
        assertEquals(MovieActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
