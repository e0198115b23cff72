/*
 * Runs SearchFragment on its own, added to android.R.id.content of a bare AppCompatActivity, with
 * cinema 7772 chosen and SERVER answering. It checks which titles a query keeps, that updateSearch
 * replaces the results, and that tapping a result starts MovieActivity.
 */
package com.gardenor.ccgsocle.fragments.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.gardenor.ccgsocle.activities.movie.MovieActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.StandInServerRule;
import testing.Ui;

/** No screen of the first commit hosts the search: it runs here in a plain activity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class SearchFragmentTest {

    @ClassRule
    public static final StandInServerRule SERVER = new StandInServerRule();

    @Test
    public void theSearchListsTheCinemasMoviesWhoseTitleHoldsTheQuery() {
        Ui.chooseCinema("7772");
        // setup() takes the activity to resumed, so the fragment added next gets its view at once.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SearchFragment search = SearchFragment.getInstance("the");
        // commitNow runs the transaction synchronously, so the fragment's view is already in the
        // window when the root view is read on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, search).commitNow();
        View screen = activity.getWindow().getDecorView();
        // showing or to come (The Lantern Keeper opens in 45 days), not at other cinemas (The Quiet Shore)
        Ui.waitUntil("the movies", () -> Ui.texts(screen).containsAll(List.of("The Long Night", "The Lantern Keeper")));
        assertFalse(Ui.texts(screen).contains("The Quiet Shore"));
        // Harbor Lights does not contain "the", so it is left out.
        assertFalse(Ui.texts(screen).contains("Harbor Lights"));

        // "COMET" in capitals still finds "Blue Comet", as "the" found "The Lantern Keeper":
        // matching ignores case.
        search.updateSearch("COMET");
        Ui.waitUntil("the new results", () -> Ui.texts(screen).contains("Blue Comet"));
        // The new query replaces the earlier results rather than adding to them.
        assertFalse(Ui.texts(screen).contains("The Long Night"));

        Ui.clickOn(screen, "Blue Comet");
        // The tap starts MovieActivity from the hosting activity, whose shadow records the intent.
        assertEquals(MovieActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
