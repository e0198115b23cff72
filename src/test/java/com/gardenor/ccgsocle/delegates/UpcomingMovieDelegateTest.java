/*
 * Checks the movie alert button for a movie that has not opened yet. subscribe() opens the movie's
 * page for cinema 7772, taps the alert button and confirms the dialog, and returns the button.
 * Each test then reads the alarm that this scheduled from the shadow AlarmManager. The first test
 * fires the alarm and follows it to MovieReleaseService and the notification that the service
 * posts. The second shows that switching the alert off in the settings, or tapping the button
 * again, stops anything from being notified.
 */
package com.gardenor.ccgsocle.delegates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.bratadex.model.LightMovie;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.activities.home.SplashActivity;
import com.gardenor.ccgsocle.activities.movie.MovieActivity;
import com.gardenor.ccgsocle.data.UserPreferences;
import com.gardenor.ccgsocle.services.MovieReleaseService;
import com.gardenor.ccgsocle.views.base.AlertButton;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import standin.StandInServerRule;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class UpcomingMovieDelegateTest {

    /**
     * As a class rule the server starts once for the whole class, so both tests and subscribe()
     * get the movie, cinema and showtime answers from the same running server.
     */
    @ClassRule
    public static final StandInServerRule SERVER = new StandInServerRule();

    /** Opens the page of Garden of Echoes (5009) at 7772, taps its alert button and confirms. */
    private static AlertButton subscribe() {
        // The intent below passes null for every id but the movie, so the theaters=7772 later
        // found in the alarm's link can only come from this choice.
        Ui.chooseCinema("7772");
        View screen = Robolectric.buildActivity(MovieActivity.class, MovieActivity.getOpenIntentWithIds(
                RuntimeEnvironment.getApplication(), "5009", null, null)).setup().get().getWindow().getDecorView();
        // Showtimes arrive asynchronously, and waiting for one of them ensures the page holds its
        // data before the alert button is tapped.
        Ui.waitUntil("the showtimes", () -> Ui.texts(screen).contains("07:00 PM"));
        AlertButton alert = screen.findViewById(R.id.alert_button);
        alert.performClick();
        // Idling runs the work that the click posted to the main looper, so the confirmation
        // dialog exists before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // button1 is the dialog's positive button, and confirming is what sets the alert and
        // schedules the alarm.
        dialog.findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return alert;
    }

    /**
     * Garden of Echoes (5009) opens at 7772 in 5 days: its alert goes off at 10 AM that day, and has the movie's
     * release notified. (The flavour's UpcomingMovieDelegate keeps the button hidden: it is tapped as it stands.)
     */
    @Test
    public void theAlertOfAComingMovieIsSetForItsReleaseDayAndNotifiesIt() {
        AlertButton alert = subscribe();
        assertTrue(alert.isOnAlert());
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Only one alarm is expected, so the next scheduled one is the movie's.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // The expected time is today plus five days at 10:00:00.000 local time: a run on a Monday
        // at 15:20 expects Saturday of that week at 10:00 sharp.
        Calendar release = Calendar.getInstance();
        release.add(Calendar.DAY_OF_YEAR, 5);
        release.set(Calendar.HOUR_OF_DAY, 10);
        release.set(Calendar.MINUTE, 0);
        release.set(Calendar.SECOND, 0);
        release.set(Calendar.MILLISECOND, 0);
        assertEquals(release.getTimeInMillis(), alarm.triggerAtTime);

        // Firing the alarm delivers its PendingIntent, and idling lets whatever receives it start
        // the service before the recorded start is read.
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(MovieReleaseService.class.getName(), service.getComponent().getClassName());
        LightMovie movie = service.getParcelableExtra("movie");
        assertEquals("Garden of Echoes", movie.getOriginalTitle());
        assertEquals("premiere://open/movie?acCode=5009&internalCode=5009&theaters=7772", service.getDataString());

        // Robolectric only records startService, so the service is built and run by hand with the
        // recorded intent: flags 0, start id 1.
        Robolectric.buildService(MovieReleaseService.class, service).create().startCommand(0, 1);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification can be posted after asynchronous work in the service, so the count is
        // polled rather than read once.
        Ui.waitUntil("the notification", () -> shadowOf(notifications).getAllNotifications().size() == 1);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Garden of Echoes", shadowOf(notification).getContentText());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        // The tap carries the same link as the alarm's service intent but opens SplashActivity, so
        // the link is routed from app start.
        assertEquals(service.getData(), tap.getData());
    }

    @Test
    public void anAlertSwitchedOffInTheSettingsOrTappedAgainNotifiesNothing() {
        AlertButton alert = subscribe();
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // The alarm's intent is kept now so that, after cancelling, a lookup with the same intent
        // and request code 5009 can show that nothing is left.
        Intent alarmIntent = shadowOf(alarm.operation).getSavedIntent();

        // With the settings switch off, the fired alarm must start no service at all.
        UserPreferences.INSTANCE.setAlertMovieOut(app, false);
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedService());

        // A second tap unsubscribes: the button leaves the alert state and the alarm's operation
        // is cancelled.
        alert.performClick();
        assertFalse(alert.isOnAlert());
        assertTrue(shadowOf(alarm.operation).isCanceled());
        // FLAG_NO_CREATE makes getBroadcast return null when no matching PendingIntent exists,
        // which shows the intent was cancelled and not simply replaced.
        assertNull(PendingIntent.getBroadcast(app, 5009, alarmIntent, PendingIntent.FLAG_NO_CREATE));
    }
}
