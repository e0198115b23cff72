/*
 * Drives the movie page end to end: each test chooses cinema 7772 and opens a movie link through
 * DeepLinkResolver. It then reads the visible texts of the MovieActivity the link leads to, to
 * check which day tabs and showtimes appear. The first test also switches day tab and taps a
 * showtime, then follows the started intent into ShowtimeActivity; the second test names the day
 * inside the link. The class rule SERVER answers every request the screens make, and the qualifier
 * gives a 2000dp-tall screen.
 */
package com.gardenor.ccgsocle.fragments.movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.gardenor.ccgsocle.activities.movie.MovieActivity;
import com.gardenor.ccgsocle.activities.showtime.ShowtimeActivity;
import com.gardenor.ccgsocle.data.DeepLinkResolver;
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
 * The movie page, opened from a link as DeepLinkResolver opens it, at the stand-in's cinema 7772: Garden of Echoes
 * (5009) has a preview on day 3 (07:00 PM) and opens on day 5 (05:00 PM, 09:00 PM).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MovieFragmentTest {

    /**
     * As a ClassRule it must be public and static; JUnit starts it once before the first test of
     * the class and stops it after the last.
     */
    @ClassRule
    public static final StandInServerRule SERVER = new StandInServerRule();

    /**
     * Returns the root view of the MovieActivity that Ui.next gives back after the link is
     * resolved, but only once shownShowtime is among its texts, so callers assert on a screen
     * whose showtimes have arrived.
     */
    private static View openLink(String link, String shownShowtime) {
        DeepLinkResolver.openFromUri(RuntimeEnvironment.getApplication(), Uri.parse(link));
        View screen = Ui.next(MovieActivity.class).getWindow().getDecorView();
        Ui.waitUntil("the showtimes", () -> Ui.texts(screen).contains(shownShowtime));
        return screen;
    }

    @Test
    public void aMovieLinkOpensTheMoviePageWithTheShowtimesOfItsFirstDay() {
        // The link carries only the movie code, so the showtimes shown are those of the cinema
        // chosen here.
        Ui.chooseCinema("7772");
        // No date in the link, so the page opens on the movie's first day, the day-3 preview,
        // whose one showtime is 07:00 PM.
        View screen = openLink("premiere://open/movie?internalCode=5009", "07:00 PM");
        // the title first, in the toolbar
        assertEquals("Garden of Echoes", Ui.texts(screen).get(0));
        assertTrue(Ui.texts(screen).containsAll(List.of(Ui.tab(3), Ui.tab(5), "07:00 PM")));
        // The movie has nothing on day 4, so no tab for it: tabs exist only for days with
        // showtimes.
        assertFalse(Ui.texts(screen).contains(Ui.tab(4)));

        // Switching tab replaces the list: both day-5 times appear and the day-3 time goes.
        Ui.clickOn(screen, Ui.tab(5));
        Ui.waitUntil("that day's showtimes", () -> Ui.texts(screen).contains("09:00 PM"));
        assertTrue(Ui.texts(screen).contains("05:00 PM"));
        assertFalse(Ui.texts(screen).contains("07:00 PM"));

        Ui.clickOn(screen, "09:00 PM");
        // Robolectric does not launch started activities itself; this takes the intent the tap
        // started from the application's queue.
        Intent showtime = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShowtimeActivity.class.getName(), showtime.getComponent().getClassName());
        // The test builds ShowtimeActivity from that captured intent, so what it shows comes only
        // from what the movie page put into the intent.
        View showtimePage = Robolectric.buildActivity(ShowtimeActivity.class, showtime).setup().get()
                .getWindow().getDecorView();
        // The showtime page writes the start without a leading zero and adds an end time.
        assertTrue(Ui.texts(showtimePage).containsAll(List.of("Garden of Echoes", "9:00 PM to 11:10 PM")));
    }

    @Test
    public void aMovieLinkWithADayOpensThatDaysShowtimes() {
        Ui.chooseCinema("7772");
        // The date is written with the app's own deep-link format for day 5, and the wait is on
        // 09:00 PM, a day-5 time.
        View screen = openLink("premiere://open/movie?internalCode=5009&date="
                + ModelDateUtil.INSTANCE.getFormatForDeeplink().format(Ui.day(5)), "09:00 PM");
        assertTrue(Ui.texts(screen).containsAll(List.of("05:00 PM", "09:00 PM")));
        // The absent 07:00 PM shows the page did not open on the first day.
        assertFalse(Ui.texts(screen).contains("07:00 PM"));
    }
}
