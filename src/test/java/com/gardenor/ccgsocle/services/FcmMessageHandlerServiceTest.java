/*
 * Feeds RemoteMessage payloads straight into FcmMessageHandlerService.onMessageReceived and reads
 * what it posts through Robolectric's ShadowNotificationManager. The payload keys ll_title,
 * message and ll_deep_link_url end up as the title, the text and the tap's target. A tap is
 * checked by starting the notification's saved content intent on a Phone;
 * SplashActivityTest.shownTab then tells which home tab it shows. JUnit makes a new instance per
 * test, so both fields are fresh in each test.
 */
package com.gardenor.ccgsocle.services;

import static com.gardenor.ccgsocle.activities.home.SplashActivityTest.shownTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;

import com.gardenor.ccgsocle.fragments.home.MyTicketsFragment;
import com.gardenor.ccgsocle.utils.Constants;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import standin.StandInServerRule;
import testing.Phone;

/** Push notifications: the notification a push shows, and its tap. */
@RunWith(RobolectricTestRunner.class)
public class FcmMessageHandlerServiceTest {

    @ClassRule
    public static final StandInServerRule SERVER = new StandInServerRule();

    /**
     * setupService creates the service and runs its onCreate, as the system would before
     * delivering a message.
     */
    private final FcmMessageHandlerService service = Robolectric.setupService(FcmMessageHandlerService.class);
    /**
     * The shadow of the application's NotificationManager records every notification the service
     * posts, by id.
     */
    private final ShadowNotificationManager notifications =
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class));

    @Test
    public void aPushShowsItsNotificationWhoseTapOpensItsLink() {
        // The app is set up through its launcher and a city choice before the push comes, so the
        // tap is started on a set-up app.
        Phone phone = new Phone();
        phone.launcher();
        phone.tap("Springfield, Il");
        // The "ca" value inside the "ll" JSON becomes the notification id: "ca": 7 is read back
        // with getNotification(7).
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("ll_title", "Tonight")
                .addData("message", "Two seats left").addData("ll_deep_link_url", "premiere://open/tickets")
                .addData("ll", "{\"ca\": 7}").build());
        Notification notification = notifications.getNotification(7);
        assertEquals("Tonight", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Two seats left", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(Constants.NOTIFICATION_CHANNEL_PROMOS, notification.getChannelId());

        assertTrue(shownTab(phone.start(shadowOf(notification.contentIntent).getSavedIntent())) instanceof MyTicketsFragment);
    }

    @Test
    public void aPushWithoutMessageShowsNothingAndOneWithoutTitleNorLinkShowsTheAppNameAndOpensNothing() {
        // A title alone, without "message", posts nothing.
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("ll_title", "Tonight").build());
        assertEquals(0, notifications.size());

        service.onMessageReceived(new RemoteMessage.Builder("app").addData("message", "Hello").build());
        // Without an "ll" entry the notification is posted with id 1.
        Notification notification = notifications.getNotification(1);
        // Without ll_title the title falls back to "Cinema".
        assertEquals("Cinema", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // Phone.start gives null: with no link the tap opens no screen.
        assertNull(new Phone().start(shadowOf(notification.contentIntent).getSavedIntent()));
    }
}
