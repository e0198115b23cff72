/*
 * Starts the application under Robolectric, then checks through the system NotificationManager
 * that exactly the three channels named in Constants exist.
 */
package com.gardenor.ccgsocle;

import static org.junit.Assert.assertEquals;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import com.gardenor.ccgsocle.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** The application, as the process starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    @Test
    public void theApplicationCreatesTheNotificationChannels() {
        Set<String> channels = new HashSet<>();
        for (NotificationChannel channel : RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class).getNotificationChannels()) {
            channels.add(channel.getId());
        }
        // Sets of ids are compared, so channel order plays no part, and a missing channel or any
        // extra one fails the check.
        assertEquals(new HashSet<>(Arrays.asList(Constants.NOTIFICATION_CHANNEL_PROMOS, Constants.NOTIFICATION_CHANNEL_RELEASE,
                Constants.NOTIFICATION_CHANNEL_BOOKINGS)), channels);
    }
}
