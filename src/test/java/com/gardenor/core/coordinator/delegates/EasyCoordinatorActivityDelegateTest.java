/*
 * Builds SettingsActivity to check how EasyCoordinatorActivityDelegate sets up a toolbar screen.
 * The coordinator found by id must be the one getEasyCoordinatorLayout returns, and the toolbar
 * must lie inside it. The action bar must carry the title, and SettingsFragment must sit in
 * easy_content. Recreating the activity then checks that the content fragment is not added a
 * second time.
 */
package com.gardenor.core.coordinator.delegates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.gardenor.ccgsocle.activities.settings.SettingsActivity;
import com.gardenor.ccgsocle.fragments.settings.SettingsFragment;
import com.gardenor.core.R;
import com.gardenor.core.coordinator.views.EasyCoordinatorLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The delegate as the app's toolbar screens (BaseToolbarActivity) join it, here the settings. */
@RunWith(RobolectricTestRunner.class)
public class EasyCoordinatorActivityDelegateTest {

    @Test
    public void buildsTheToolbarAndAddsTheContentFragmentOnce() {
        // setup() runs create, start, postCreate, resume and makes the activity visible, so the
        // views and fragment are in place.
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity activity = controller.get();

        EasyCoordinatorLayout coordinator = activity.findViewById(R.id.easy_coordinator_layout);
        assertSame(coordinator, activity.getEasyCoordinatorLayout());
        assertEquals("Settings", activity.getSupportActionBar().getTitle().toString());
        // Finding the toolbar's own id inside the coordinator returns the same toolbar, so the
        // toolbar lives in the coordinator's view tree.
        assertSame(activity.getEasyToolbar(), activity.findViewById(R.id.easy_coordinator_layout).findViewById(activity.getEasyToolbar().getId()));
        Fragment content = activity.getSupportFragmentManager().findFragmentById(R.id.easy_content);
        assertTrue(content instanceof SettingsFragment);
        // The fragment's view hangs straight under the easy_content container.
        assertEquals(R.id.easy_content, ((View) content.getView().getParent()).getId());

        // recreate destroys the activity and builds a new one from its saved state, where the
        // fragment manager restores SettingsFragment by itself; adding it again in onCreate would
        // give two.
        controller.recreate();
        FragmentManager fragmentManager = controller.get().getSupportFragmentManager();
        assertEquals(1, fragmentManager.getFragments().size());
        assertTrue(fragmentManager.findFragmentById(R.id.easy_content) instanceof SettingsFragment);
    }
}
