/*
 * Checks express booking from home: the floating button on the now-showing tab opens
 * ExpressReservationActivity, which lists the chosen cinema's showtimes left today, and a tap on
 * one while logged out goes through a warning to the reservation web view. Because that list
 * depends on the clock, the test counts the showtimes still ahead before and after the screen
 * loads and accepts any number in between.
 */
package com.gardenor.ccgsocle.activities.express;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.gardenor.ccgsocle.activities.home.HomeActivity;
import com.gardenor.ccgsocle.activities.webview.ReservationWebViewActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalTime;
import java.util.Collections;
import java.util.List;

import standin.StandInServerRule;
import testing.Ui;

/**
 * A very tall screen, so every row of the showtime list can be laid out and counted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h8000dp")
public class ExpressReservationActivityTest {

    @ClassRule
    public static final StandInServerRule SERVER = new StandInServerRule();

    /**
     * Depth-first search of the view tree for the first FloatingActionButton; null when there is
     * none.
     */
    private static FloatingActionButton fab(View view) {
        if (view instanceof FloatingActionButton) {
            return (FloatingActionButton) view;
        }
        // The condition also ends the loop at once for a view that is not a ViewGroup.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            FloatingActionButton fab = fab(((ViewGroup) view).getChildAt(i));
            if (fab != null) {
                return fab;
            }
        }
        return null;
    }

    /** How many of the stand-in's showtimes at 7772 today are still to come. */
    private static int showtimesToCome() {
        int count = 0;
        for (String at : List.of("11:15", "12:00", "13:30", "14:00", "15:30", "16:15", "17:45", "18:30", "19:05", "20:15",
                "21:40", "22:10")) {
            // Strictly after the local clock: at 13:45, for instance, the nine times from 14:00 on
            // count, and a time equal to now does not.
            count += LocalTime.parse(at).isAfter(LocalTime.now()) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void theExpressButtonOfHomeListsTheCinemasShowtimesStillToComeToday() {
        Ui.chooseCinema("7772");
        // Taken before the screen loads; the count can only drop as time passes, so this is the
        // upper bound.
        int atMost = showtimesToCome();
        // Opens home straight on the now-showing tab, the tab that carries the express button.
        Activity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.getIntentWithTabType(
                RuntimeEnvironment.getApplication(), "ON_DISPLAY")).setup().get();
        // The button only becomes visible once home has loaded, so the test waits before clicking.
        Ui.waitUntil("the express button", () -> fab(home.getWindow().getDecorView()).getVisibility() == View.VISIBLE);
        fab(home.getWindow().getDecorView()).performClick();
        ExpressReservationActivity express = Ui.next(ExpressReservationActivity.class);
        // the end of the enter transition, which Robolectric doesn't run
        for (Fragment fragment : express.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ExpressReservationActivity.OnAnimationFinishListener) {
                ((ExpressReservationActivity.OnAnimationFinishListener) fragment).onAnimationFinish();
            }
        }
        View screen = express.getWindow().getDecorView();
        Ui.waitUntil("the showtimes", () -> Ui.texts(screen).contains("Riverside 12 Springfield"));
        // One booking button shows per listed showtime.
        int shown = Collections.frequency(Ui.texts(screen), "Buy tickets");
        // The lower bound is counted now, so a showtime passing during the test does not fail it.
        assertTrue(shown <= atMost && shown >= showtimesToCome());
        assertTrue(Ui.texts(screen).contains("1200 Main Street Suite 4,\n62701 Springfield, IL"));
        // Late in the day no showtime is left, and the booking step is skipped.
        if (shown > 0) {
            Ui.clickOn(screen, "Buy tickets");
            // logged out: the warning, then booking
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Runs the main looper's pending tasks so the next activity's start is recorded.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(ReservationWebViewActivity.class.getName(),
                    shadowOf(express).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
