/*
 * Shows a "now in theaters" notification for one movie passed as the "movie" parcelable extra.
 * IntentService runs onHandleIntent on a worker thread, so the poster is loaded with a blocking
 * Glide call and used as the large icon. Tapping the notification opens SplashActivity with the
 * movie and the original intent's data.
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

import com.bratadex.model.LightMovie;
import com.bumptech.glide.Glide;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.activities.home.SplashActivity;

import java.util.concurrent.ExecutionException;

public class MovieReleaseService extends IntentService {

    public MovieReleaseService() {
        super("MovieReleaseService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        LightMovie movie = intent.getParcelableExtra("movie");
        try {
            // get() blocks until the 512 by 1024 bitmap is ready. If it is interrupted or fails,
            // the catch below skips the whole notification.
            Bitmap poster = Glide.with(this).asBitmap().load(movie.getPosterUrl()).into(512, 1024).get();

            // create the notification itself
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "notification_channel_release");
            builder.setContentTitle(getString(R.string.your_movie_is_out_in_theaters))
                    .setContentText(movie.getOriginalTitle())
                    .setSmallIcon(R.drawable.ic_notification)
                    .setLargeIcon(poster)
                    .setSound(defaultSoundUri)
                    .setAutoCancel(true);

            // create a pending intent so the notification opens SplashActivity
            Intent splashIntent = new Intent(this, SplashActivity.class);
            splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            splashIntent.setData(intent.getData());
            splashIntent.putExtra("movie", movie);
            splashIntent.putExtra("from", "notification");
            // The movie code, converted to an int, is the request code. Each movie therefore keeps
            // its own PendingIntent, while FLAG_CANCEL_CURRENT replaces that movie's earlier one.
            PendingIntent pending = PendingIntent.getActivity(this, Integer.valueOf(movie.getCode()), splashIntent, PendingIntent.FLAG_CANCEL_CURRENT);
            builder.setContentIntent(pending);
            Notification movieBookedNotification = builder.build();
            // show the notification
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
            // The fixed id 10 means a new release notification replaces the previous one.
            // MovieStartingReminderService posts with the same id.
            notificationManager.notify(10, movieBookedNotification);
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
    }
}
