/*
 * Opens home directly on the concessions tab and checks the families grid. The test waits until
 * the adapter holds rows, then checks the row count, the span count of the GridLayoutManager and
 * the first text shown.
 */
package com.gardenor.ccgsocle.fragments.concession;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.activities.home.HomeActivity;
import com.gardenor.ccgsocle.mvvm.listing.concession.ConcessionListingContainerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class ConcessionFragmentTest {

    /** The first commit fills the concessions tab with 13 placeholder families, in two columns. */
    @Test
    public void theSnacksTabShowsTheConcessionFamiliesInTwoColumns() {
        View screen = Robolectric.buildActivity(HomeActivity.class, HomeActivity.getIntentWithTabType(
                RuntimeEnvironment.getApplication(), "CONCESSION")).setup().get().getWindow().getDecorView();
        ConcessionListingContainerView families = screen.findViewById(R.id.rv_families);
        // The adapter fills after setup has returned, so counting straight away could read zero.
        Ui.waitUntil("the families", () -> families.getRecyclerView().getAdapter().getItemCount() > 0);

        assertEquals(13, families.getRecyclerView().getAdapter().getItemCount());
        // The cast holds only while the list uses a GridLayoutManager; any other layout manager
        // fails with a ClassCastException instead of an assertion message.
        assertEquals(2, ((GridLayoutManager) families.getRecyclerView().getLayoutManager()).getSpanCount());
        assertEquals("Family Name", Ui.texts(families).get(0));
    }
}
