package com.gardenor.ccgsocle.views.listing.ondisplay;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bratadex.model.Filter;
import com.bratadex.model.FilterType;
import com.bratadex.model.interfaces.IMovie;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.mvvm.listing.movie.WithShowtimesHorizontalMovieVM;
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel;
import com.gardenor.core.recycler.models.DataContainer;
import com.gardenor.local_sdk.model.object.FilterUI;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;
import java.util.List;

import standin.StandInServerRule;
import testing.Ui;

/**
 * The amenity filters of the now-showing listing. The app's own listing offers none: this one offers 3D and
 * recliners, the stand-in's attributes. At 7772 today, The Long Night, Iron Orchard and Starfall Academy play in 3D,
 * Harbor Lights and Night Freight don't.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class BaseOnDisplayVerticalListingContainerViewTest {

    @ClassRule
    public static final StandInServerRule SERVER = new StandInServerRule();

    static class FilteredListing extends BaseOnDisplayVerticalListingContainerView {
        FilteredListing(Context context) {
            super(context);
        }

        @Override
        public BaseViewModel getMovieViewModel(DataContainer item) {
            return new WithShowtimesHorizontalMovieVM((IMovie) item.getData(), mSelectedDate, true, true, false);
        }

        @Override
        public List<FilterUI> generateAvailableFilters() {
            return List.of(new FilterUI(new Filter("3D", "3D", "3D", FilterType.AMENITIES), 0),
                    new FilterUI(new Filter("RECL", "Recl.", "Recliners", FilterType.AMENITIES), 1));
        }
    }

    @Test
    public void aChosenAmenityKeepsTheMoviesShowingWithIt() {
        Ui.chooseCinema("7772");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FilteredListing listing = new FilteredListing(activity);
        listing.setSelectedDate(new Date());
        listing.setFragmentManager(activity.getSupportFragmentManager());
        activity.setContentView(listing);
        Ui.waitUntil("the movies", () -> Ui.texts(listing).contains("Starfall Academy"));

        Ui.clickOn(listing, "Filter showtimes");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = dialog.getListView();
        choices.performItemClick(choices.getChildAt(0), 0, 0);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> in3D = Ui.texts(listing);
        assertTrue(in3D.containsAll(List.of("3D", "The Long Night", "Iron Orchard", "Starfall Academy")));
        assertFalse(in3D.contains("Night Freight"));
        assertFalse(in3D.contains("Harbor Lights"));

        listing.findViewById(R.id.cancel_filters_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Ui.texts(listing).containsAll(List.of("Filter showtimes", "Night Freight", "Harbor Lights")));
    }
}
