/*
 * Drives the app as a user would through the Phone helper: launch, pick a city, open Events, then
 * switch cinemas twice, checking the listing each time. The last cinema has no events, so the
 * listing holds a single EmptyParcelable cell and its progress bar is gone. The tall screen
 * qualifier lets more rows be laid out, so texts() can see them.
 */
package com.gardenor.ccgsocle.fragments.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.bratadex.model.interfaces.IEvent;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.utils.parcelables.EmptyParcelable;
import com.gardenor.ccgsocle.views.listing.events.EventsVerticalListingContainerView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import standin.StandInServerRule;
import testing.Phone;
import testing.Ui;

/** The events tab of home, on a tall screen: the stand-in's events of 7772 and 7776, none at 7775. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class EventsFragmentTest {

    /**
     * One server serves the whole class, answering the event requests for each cinema picked.
     */
    @ClassRule
    public static final StandInServerRule SERVER = new StandInServerRule();

    @Test
    public void theEventsTabListsTheEventsOfTheCinemaChosenAndItsEmptyCellWhereThereAreNone() {
        Phone phone = new Phone();
        phone.launcher();
        phone.tap("Springfield, Il");
        // tap returns the activity on top after the tap, and home is kept to compare by identity
        // after tapping a row.
        Activity home = phone.tap("Events");
        // On failure the message is the list of texts on screen, which shows what was there.
        assertTrue(phone.texts().toString(), phone.texts().containsAll(List.of("Premiere", "Riverside 12 Springfield",
                "Rosa Delgado in person", "Copper Canyon opening night", "Junior cadet morning", "The Long Night marathon")));
        // the opening night is on the day after tomorrow, from its start to its end
        IEvent opening = (IEvent) home.<EventsVerticalListingContainerView>findViewById(R.id.listing_events).getData().get(0);
        // Dates are compared as formatted days, so the start and end times within that day don't
        // affect the check.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        assertEquals(List.of(day.format(Ui.day(2)), day.format(Ui.day(2))), List.of(day.format(opening.getStartDate()), day.format(opening.getEndDate())));
        // the row's view model opens nothing
        assertSame(home, phone.tap("Copper Canyon opening night"));

        // Tapping the cinema name leads to the city list, and Peoria then switches the cinema
        // whose events load.
        phone.tap("Riverside 12 Springfield");
        phone.tap("Peoria, Il");
        assertTrue(phone.texts().toString(), phone.texts().containsAll(List.of("Boats on screen", "Blue Comet sneak preview")));
        // The first cinema's event must be gone, so the listing is replaced rather than added to.
        assertFalse(phone.texts().contains("Copper Canyon opening night"));

        phone.tap("Riverside Downtown 6");
        phone.tap("Decatur, Il");
        EventsVerticalListingContainerView listing = phone.top().findViewById(R.id.listing_events);
        // A cinema without events still gives one item, the empty cell, rather than an empty list.
        assertEquals(1, listing.getData().size());
        assertTrue(listing.getData().get(0) instanceof EmptyParcelable);
        // A hidden progress bar shows the load has finished rather than still pending.
        assertEquals(View.GONE, listing.findViewById(R.id.easy_progress_bar).getVisibility());
        assertFalse(phone.texts().contains("Boats on screen"));
    }
}
