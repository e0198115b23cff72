/*
 * Robolectric test showing that a notification switch turned off in SettingsActivity is written to
 * UserPreferences and is read back the next time the screen opens. The Phone helper starts the
 * screen, taps by label and goes back.
 */
package com.gardenor.ccgsocle.activities.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.data.UserPreferences;
import com.gardenor.ccgsocle.views.settings.NotificationSwitchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.Phone;

/** The settings: the alerts a person switches off stay off. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void anAlertSwitchedOffIsStoredAndShownOffNextTime() {
        Application app = RuntimeEnvironment.getApplication();
        Phone phone = new Phone();
        phone.start(new Intent(app, SettingsActivity.class));
        assertTrue(phone.texts().contains("Version 1.0"));
        // Tapping the switch's label turns that alert off, since it starts on.
        phone.tap("Alert when a movie opens");
        assertFalse(UserPreferences.INSTANCE.isAlertMovieOut(app));
        // The other alert must stay on, so the tap changes only the switch it hit.
        assertTrue(UserPreferences.INSTANCE.isAlertBeginingShowtime(app));

        phone.back();
        // A new screen has to take the switch's position from the stored preference, because the
        // first one is gone.
        NotificationSwitchView movieOut = phone.start(new Intent(app, SettingsActivity.class)).findViewById(R.id.switch_alert_movie_out);
        assertFalse(movieOut.getSwitchPosition());
    }
}
