package com.gardenor.ccgsocle.activities.showtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;

import com.gardenor.ccgsocle.activities.webview.ReservationWebViewActivity;
import com.gardenor.ccgsocle.data.DeepLinkResolver;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import standin.StandInServerRule;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class ShowtimeActivityTest {

    @ClassRule
    public static final StandInServerRule SERVER = new StandInServerRule();

    /**
     * A showtime link names the showtime by its ids: the page finds it in the movie's showtimes at the cinema. Opened a
     * second time, the page gets the kept answers, on the main thread as the first time.
     */
    @Test
    public void aShowtimeLinkShowsTheShowtimeFoundFromItsIds() {
        Ui.chooseCinema("7775");
        View screen = openShowtimeLink();
        assertTrue(Ui.texts(screen).containsAll(List.of("Riverside 12 Springfield", "7:05 PM to 9:18 PM", "Recliners")));

        Ui.clickOn(screen, "Buy tickets");
        assertEquals(ReservationWebViewActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        assertTrue(Ui.texts(openShowtimeLink()).contains("7:05 PM to 9:18 PM"));
    }

    /** The Long Night (5001) at 7:05 PM tomorrow at 7772, in the stand-in's session ids, opened from its link. */
    private static View openShowtimeLink() {
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        String showtimeId = "5001-7772-" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(tomorrow.getTime()) + "1905";
        DeepLinkResolver.openFromUri(RuntimeEnvironment.getApplication(), Uri.parse("premiere://open/showtime?showtimeId="
                + showtimeId + "&theaters=7772&internalCode=5001"));
        View screen = Ui.next(ShowtimeActivity.class).getWindow().getDecorView();
        Ui.waitUntil("the showtime", () -> Ui.texts(screen).contains("The Long Night"));
        return screen;
    }
}
