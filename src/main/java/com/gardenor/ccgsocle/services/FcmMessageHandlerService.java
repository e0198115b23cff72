/*
 * Turns Firebase data messages into local notifications. onMessageReceived copies the data map
 * into a Bundle, reports it to Localytics, then hands the map to handleNotification.
 * handleNotification reads the title, text, image and deep link keys, builds an intent to
 * UriHandlerActivity and posts the notification. The notification id comes from the campaign
 * number inside the "ll" JSON, so pushes of one campaign share an id. An image URL is fetched
 * synchronously with getBitmapFromUri; without one the text is shown in an expanded text style.
 * Refreshed tokens are passed on to Localytics.
 */
package com.gardenor.ccgsocle.services;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.localytics.android.Localytics;
import com.gardenor.ccgsocle.MainApplication;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.activities.base.UriHandlerActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/// <summary>
/// The Firebase Cloud Messaging message received service
/// </summary>
public class FcmMessageHandlerService extends FirebaseMessagingService {

    private static final String TAG = "PCFirebaseMessaging";
    /**
     * Boolean extra set on every notification intent so the opened activity can tell it was
     * launched from a push.
     */
    public static final String LOCALYTICS_PUSH = "LOCALYTICS_PUSH";
    /**
     * Keys read from the FCM data map; the map holds only strings, and each value read with get
     * may be null.
     */
    private static final String TITLE = "ll_title";
    private static final String MESSAGE = "message";
    private static final String IMAGE = "ll_attachment_url";
    private static final String LINK = "ll_deep_link_url";

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "Push notification received");
        Map<String, String> data = remoteMessage.getData();
        Bundle extras = convertMap(data);
        // The Bundle is built from the same map that is passed below, so Localytics sees the raw
        // payload whether or not a notification ends up being shown.
        Localytics.tagPushReceivedEvent(extras);

        handleNotification(data);
    }

    @Override
    public void onNewToken(final String token) {
        Log.d("REFRESHED TOKEN FCM", "Refreshed token: " + token);
        // The token is only handed to Localytics; nothing here stores it.
        Localytics.setPushRegistrationId(token);
    }

    public void handleNotification(Map<String, String> dataMap) {
        String link = dataMap.get(LINK);
        String title = dataMap.get(TITLE);
        String text = dataMap.get(MESSAGE);
        String image = dataMap.get(IMAGE);
        Bundle bundlePayload = convertMap(dataMap);

        // For an "ll" value of {"ca":42} this is 42. With no "ll" key or no integer "ca" it is 1,
        // so all such pushes overwrite one another.
        int notifyId = getRequestCode(bundlePayload);
        if (TextUtils.isEmpty(title)) {
            // A missing title falls back to the app name, but a missing or empty message drops the
            // push without showing anything.
            title = getString(R.string.app_name);
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Set destination class
        Intent destinationIntent = new Intent(MainApplication.instance, UriHandlerActivity.class);
        destinationIntent.putExtra("from", "notification");
        destinationIntent.putExtra(LOCALYTICS_PUSH, true);
        // NEW_TASK is required to start an activity from a service context. CLEAR_TOP together
        // with SINGLE_TOP reuses an existing UriHandlerActivity in the task.
        destinationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (!TextUtils.isEmpty(link)) {
            // The deep link becomes the intent data, which the activity can read with getData;
            // without a link the intent carries no data.
            destinationIntent.setData(Uri.parse(link));
        }

        // The Localytics payload must be on the intent before it is wrapped in the PendingIntent
        String payload = bundlePayload.getString("ll");
        if (payload != null && !payload.isEmpty()) {
            destinationIntent.putExtra("ll", payload);
        }

        // The request code is the notification id. With FLAG_CANCEL_CURRENT, each push replaces the
        // PendingIntent and extras of the one before with the same id.
        PendingIntent destinationPendingIntent = PendingIntent.getActivity(MainApplication.instance, notifyId, destinationIntent,
                PendingIntent.FLAG_CANCEL_CURRENT);

        // Posted on the "notification_channel_promos" channel. On Android 8 and later that channel
        // must already exist, or the notification is not shown.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(MainApplication.instance, "notification_channel_promos");
        notificationBuilder.setContentTitle(title).setContentText(text).setSmallIcon(R.drawable.ic_notification)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.app_icon)).setPriority(Notification.PRIORITY_DEFAULT)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE).setAutoCancel(true);

        notificationBuilder.setContentIntent(destinationPendingIntent);

        // An image URL swaps the text style for a big picture. If the download throws or decodes
        // to null, no style is set and only the collapsed title and text remain.
        if (!TextUtils.isEmpty(image)) {
            try {
                // This is a blocking network call, which is allowed because FCM runs
                // onMessageReceived off the main thread. It can wait up to 30 s to connect and 30
                // s per read.
                Bitmap bitmapIfLink = getBitmapFromUri(image);

                if (bitmapIfLink != null) {
                    NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle().bigPicture(bitmapIfLink);
                    bigPictureStyle.setBigContentTitle(title);
                    bigPictureStyle.setSummaryText(text);
                    notificationBuilder.setStyle(bigPictureStyle);
                }
            } catch (Exception e) {
                Log.w(TAG, "Unable to load push image", e);
            }
        } else {
            NotificationCompat.BigTextStyle notificationStyle = new NotificationCompat.BigTextStyle();
            // Add titles
            notificationStyle.setBigContentTitle(title);
            notificationStyle.bigText(text);
            notificationBuilder.setStyle(notificationStyle);
        }

        Notification n = notificationBuilder.build();
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(MainApplication.instance);
        // Reusing notifyId replaces any notification already shown with the same id.
        notificationManager.notify(notifyId, n);
    }


    /**
     * Parses the "ll" extra as JSON and reads its integer "ca" field. A JSON parse failure or a
     * missing field yields the default 1.
     */
    private int getRequestCode(Bundle bundlePayload) {
        int defaultRequestId = 1;

        if (bundlePayload == null || !bundlePayload.containsKey("ll")) {
            return defaultRequestId;
        }

        try {
            return new JSONObject(bundlePayload.getString("ll")).getInt("ca");
        } catch (JSONException exception) {

        }
        return defaultRequestId;
    }

    /**
     * Copies each entry as a string extra; a null map yields an empty Bundle.
     */
    private Bundle convertMap(Map<String, String> data) {
        Bundle bundle = new Bundle(data != null ? data.size() : 0);
        if (data != null) {
            for (Map.Entry<String, String> entry : data.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }
        return bundle;
    }

    /**
     * Downloads and decodes an image. It returns null on a non-200 response, on any exception, or
     * when BitmapFactory cannot decode the data.
     */
    public static Bitmap getBitmapFromUri(final String uri) {
        int timeoutMillis = 30 * 1000;
        Bitmap bitmap = null;
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(uri);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setConnectTimeout(timeoutMillis);
            urlConnection.setReadTimeout(timeoutMillis);
            urlConnection.setInstanceFollowRedirects(true);

            if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream stream = urlConnection.getInputStream();
                BitmapFactory.Options options = new BitmapFactory.Options();
                // ARGB_8888 keeps full color with alpha, at four bytes per pixel.
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                try {
                    bitmap = BitmapFactory.decodeStream(stream, null, options);
                } finally {
                    stream.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (urlConnection != null) {
                // Runs whether or not the request succeeded, releasing the connection after the
                // stream has been closed.
                urlConnection.disconnect();
            }
        }
        return bitmap;
    }

}
