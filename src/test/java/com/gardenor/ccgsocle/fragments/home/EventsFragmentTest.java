package com.gardenor.ccgsocle.fragments.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.activities.home.HomeActivity;
import com.gardenor.ccgsocle.utils.parcelables.EmptyParcelable;
import com.gardenor.ccgsocle.views.listing.events.EventsVerticalListingContainerView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServerRule;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class EventsFragmentTest {

    @ClassRule
    public static final StandInServerRule SERVER = new StandInServerRule();

    /** The events call of the first commit answers nothing: the tab shows its empty cell, not a loader. */
    @Test
    public void theEventsTabShowsItsEmptyCellForTheCinema() {
        Ui.chooseCinema("7775");
        View screen = Robolectric.buildActivity(HomeActivity.class, HomeActivity.getIntentWithTabType(
                RuntimeEnvironment.getApplication(), "EVENTS")).setup().get().getWindow().getDecorView();
        EventsVerticalListingContainerView listing = screen.findViewById(R.id.listing_events);
        Ui.waitUntil("the events", () -> listing.getData() != null && !listing.getData().isEmpty());

        assertEquals(1, listing.getData().size());
        assertTrue(listing.getData().get(0) instanceof EmptyParcelable);
        assertEquals(View.GONE, listing.findViewById(R.id.easy_progress_bar).getVisibility());
        assertTrue(Ui.texts(screen).contains("Riverside Lakeview 8"));
    }
}
