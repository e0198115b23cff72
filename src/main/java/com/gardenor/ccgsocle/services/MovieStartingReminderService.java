/*
 * Posts a booking reminder for an order passed as the "order" parcelable extra, and tapping it
 * opens HomeActivity on its "TICKETS" tab. When the order has a showtime, the movie title is the
 * notification title and the poster is loaded as the large icon. Without a showtime, a generic
 * reminder title is used. The work runs on the IntentService worker thread, which allows the
 * blocking poster load.
 */
package com.gardenor.ccgsocle.services;

import android.app.IntentService;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.bratadex.model.interfaces.IOrder;
import com.bratadex.model.interfaces.IOrderMovie;
import com.bratadex.model.interfaces.IOrderShowtime;
import com.bumptech.glide.Glide;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.activities.home.HomeActivity;

import java.util.concurrent.ExecutionException;

public class MovieStartingReminderService extends IntentService {

    public MovieStartingReminderService() {
        super("ReminderService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        IOrder order = intent.getParcelableExtra("order");

        // An intent without an order posts nothing.
        if(order == null) return;

        IOrderShowtime orderShowtime = order.getOrderShowtime();

        // create a pending intent so the notification behaves like a button
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "notification_channel_bookings");

        Intent intentWithTabs = HomeActivity.getIntentWithTabType(getApplicationContext(),"TICKETS");
        final PendingIntent pendingIntent;

        if (orderShowtime == null) {//the order has no showtime
            builder.setContentTitle(getString(R.string.notification_reminder_text))//this notification has no text
                    .setSmallIcon(R.drawable.ic_notification)
                    .setSound(defaultSoundUri)
                    .setAutoCancel(true);
            // Orders without a showtime all share request code 998, so their PendingIntents
            // replace one another.
            pendingIntent = PendingIntent.getActivity(this,998, intentWithTabs, PendingIntent.FLAG_CANCEL_CURRENT);
        } else {
            IOrderMovie orderMovie = orderShowtime.getOrderMovie();

            Bitmap poster = null;
            try {
                // A failed or interrupted load leaves poster null, and the notification is still
                // shown without a large icon.
                poster = Glide.with(this).asBitmap().load(orderMovie.getPoster()).into(512, 1024).get();
            } catch (InterruptedException | ExecutionException e) {
                e.printStackTrace();
            }

            builder.setContentTitle(orderMovie.getTitle())
                    .setContentText(getString(R.string.notification_reminder_text))
                    .setSmallIcon(R.drawable.ic_notification)
                    .setLargeIcon(poster)
                    .setSound(defaultSoundUri)
                    .setAutoCancel(true);
            // Each showtime's own reminder request code keeps its PendingIntent apart from those
            // of other orders.
            pendingIntent = PendingIntent.getActivity(this, order.getOrderShowtime().getReminderRequestCode(), intentWithTabs, PendingIntent.FLAG_CANCEL_CURRENT);
        }

        builder.setContentIntent(pendingIntent);

        Notification movieBookedNotification = builder.build();
        // show the notification
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        // Id 10 is shared with MovieReleaseService, so a reminder replaces a shown release
        // notification, and the reverse.
        notificationManager.notify(10, movieBookedNotification);
    }

}
