/*
 * Downloads and deletes cached ad assets on a background thread, recording each asset's state in
 * the download table of the immersive content provider. onStartCommand turns each intent into a
 * message on a HandlerThread; its "type" extra picks a download (0) or a delete (1), and each
 * message stops its own start id once handled. A download reads any existing row for (adId, url),
 * skips assets whose file is still readable, and defers the work when there is no network.
 * Otherwise it writes status 0, fetches the URL with OkHttp into a per-ad cache folder, then
 * stores status 1 with image size or a video thumbnail and broadcasts ACTION_DOWNLOADED. A failure
 * stores status 2 and an incremented try count and, while that count is at most 3, schedules
 * another attempt in five minutes through JobScheduler on API 21+ or through an AlarmManager
 * broadcast on older devices.
 */
package com.gardenor.core.ads.immersive.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.PersistableBundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.legacy.content.WakefulBroadcastReceiver;

import com.gardenor.core.ads.immersive.providers.EasyImmersiveContentProvider;
import com.gardenor.core.ads.immersive.receivers.EasyImmersiveRetryReceiver;
import com.gardenor.util.application.AppsUtil;
import com.gardenor.util.io.IOUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

public class EasyImmersiveDownloadService extends Service {
    private static final String TAG = "ImmersiveDLService";
    public static final String ACTION_DELETED = "com.gardenor.core.ACTION_DELETED";
    public static final String ACTION_DOWNLOADED = "com.gardenor.core.ACTION_DOWNLOADED";
    /**
     * The counter restarts at 0 in each process, so nextJobId skips values still held by pending
     * jobs scheduled before a restart.
     */
    private static final AtomicInteger JOB_ID = new AtomicInteger(0);

    private ComponentName mRetryComponentName;
    private JobScheduler mJobScheduler;
    private AlarmManager mAlarmManager;
    private ConnectivityManager mConnectivityManager;
    private Uri mDownloadUri;
    private OkHttpClient mHttpClient;
    private File mCacheDir;
    private ContentResolver mContentResolver;

    /**
     * Messages are handled one at a time on the background looper, so downloads and deletes never
     * overlap. The finally block stops the start id even when handling throws.
     */
    private final class ServiceHandler extends Handler {
        public ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                // Any other value is ignored, and the finally block still stops the service for
                // that start id.
                switch (msg.what) {
                    case 0:
                        download(msg);
                        break;
                    case 1:
                        delete(msg);
                        break;
                }
            } catch (Exception e) {
                Log.w(TAG, "Error while processing message", e);
            } finally {
                // msg.obj holds the intent stored in onStartCommand, which stopAndReleaseLock
                // needs to release a wake lock.
                stopAndReleaseLock((Intent) msg.obj, msg.arg1);
            }
        }
    }

    private ServiceHandler mServiceHandler;

    @Override
    public void onCreate() {
        // These services, the HTTP client and the cache folder are set up once. Every message
        // handled later on the background thread reads them.
        mConnectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        mAlarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        mContentResolver = getContentResolver();
        mHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
        mDownloadUri = EasyImmersiveContentProvider.getDownloadUri(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mRetryComponentName = new ComponentName(this, EasyImmersiveRelaunchJobService.class);
            mJobScheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
        }
        // If no base directory is found, or the "easyImmersive" subfolder cannot be made,
        // mCacheDir stays null and onStartCommand drops every intent.
        final File d = AppsUtil.findBestCacheDir(this, true);
        if (d != null) {
            mCacheDir = new File(d, "easyImmersive");
            if (!mCacheDir.exists()) {
                if (!mCacheDir.mkdirs()) {
                    // Can't use cache this time
                    mCacheDir = null;
                }
            }
        }
        // Background priority keeps the blocking network and file work away from the main thread.
        final HandlerThread thread = new HandlerThread("DownloadService", Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();
        final Looper serviceLooper = thread.getLooper();
        mServiceHandler = new ServiceHandler(serviceLooper);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Without a cache folder nothing can be saved, so the command is finished at once without
        // queuing a message.
        if (mCacheDir == null) {
            stopAndReleaseLock(intent, startId);
            return Service.START_REDELIVER_INTENT;
        }

        Message msg = mServiceHandler.obtainMessage();
        // A missing "type" extra defaults to 0, so such intents are treated as downloads. The
        // extras are copied into the message data, where download and delete read them.
        msg.what = intent.getIntExtra("type", 0);
        msg.arg1 = startId;
        msg.obj = intent;
        msg.setData(intent.getExtras());
        mServiceHandler.sendMessage(msg);

        // START_REDELIVER_INTENT makes the system redeliver this intent if the process dies before
        // stopSelf is called for its start id.
        return Service.START_REDELIVER_INTENT;
    }

    /**
     * stopSelf(startId) stops the service only when this is the latest start id, so later queued
     * commands keep it alive. An intent flagged fromConnectionRetry is treated as having been
     * started by WakefulBroadcastReceiver, and completeWakefulIntent releases the wake lock held
     * for it.
     */
    private void stopAndReleaseLock(Intent intent, int startId) {
        stopSelf(startId);

        if (intent.getBooleanExtra("fromConnectionRetry", false)) {
            WakefulBroadcastReceiver.completeWakefulIntent(intent);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Quitting the looper ends the HandlerThread, and any messages still queued are discarded.
        mServiceHandler.getLooper().quit();
        super.onDestroy();
    }

    /**
     * Takes counter values until one matches no pending job. For example, right after a restart
     * with jobs 0 and 1 still pending, it returns 2 and leaves the counter at 3.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private int nextJobId() {
        int id;
        boolean pending;
        do {
            id = JOB_ID.getAndIncrement();
            pending = false;
            for (JobInfo info : mJobScheduler.getAllPendingJobs()) {
                if (info.getId() == id) {
                    pending = true;
                    break;
                }
            }
        } while (pending);
        return id;
    }

    /**
     * Reads adId, url, assetType and fromRetry from the message data. The ContentValues start with
     * tries 1 and a 0x0 size; later steps add status, path and thumbnail.
     */
    private void download(Message msg) {
        final int adId = msg.getData().getInt("adId");
        final String url =  msg.getData().getString("url");
        final int assetType = msg.getData().getInt("assetType", 0);
        boolean fromRetry = msg.getData().getBoolean("fromRetry");
        Cursor c = null;
        // Counting starts at 1 for a fresh request. Only a retry of a row already in status 2
        // continues from the stored count.
        int tries = 1;
        boolean readyToInsert = false;
        final ContentValues cv = new ContentValues();
        cv.put("adId", adId);
        cv.put("url", url);
        cv.put("assetType", assetType);
        cv.put("tries", tries);
        cv.put("width", 0);
        cv.put("height", 0);
        // An empty or null url skips both the network step and the download step.
        boolean needDownload = !TextUtils.isEmpty(url);
        try {
            c = mContentResolver.query(mDownloadUri, new String[] {"status", "path", "tries"},
                    "adId = ? AND url = ?",
                    new String[] {Integer.toString(adId), url}, null);
            // Once a row exists, readyToInsert is true, and saveToDatabase then updates that row
            // instead of inserting a duplicate key.
            if (c != null && c.moveToFirst()) {
                final int status = c.getInt(c.getColumnIndex("status"));
                if (!readyToInsert) {
                    readyToInsert = true;
                }
                switch (status) {
                    // A completed row is trusted only while its file still exists and is readable.
                    // Otherwise the asset is downloaded again.
                    case 1: {
                        final File file = new File(c.getString(c.getColumnIndex("path")));
                        if (file.exists()) {
                            if (file.canRead()) {
                                Log.v(TAG, "No need to download " + url );
                                needDownload = false;
                            }
                        }
                        break;
                    }
                    // For example, a retry whose stored tries is 3 fails, making 4. That is above
                    // 3, so no further retry is scheduled.
                    case 2:
                        if (fromRetry) {
                            tries = c.getInt(c.getColumnIndex("tries"));
                        }
                        break;
                }
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }

        if (needDownload) {
            NetworkInfo nf = mConnectivityManager.getActiveNetworkInfo();
            // A null active network means the device has no connection.
            if (nf == null || !nf.isConnectedOrConnecting()) {
                Log.i(TAG, "No connection, scheduled " + url + " to later");
                // No connection, schedule retry for later
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                    PersistableBundle pb = new PersistableBundle(3);
                    pb.putInt("adId", adId);
                    pb.putString("url", url);
                    pb.putInt("assetType", assetType);
                    final JobInfo job = new JobInfo.Builder(nextJobId(), mRetryComponentName)
                            .setExtras(pb)
                            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                            .build();
                    mJobScheduler.schedule(job);
                } else {
                    cv.put("status", 3);
                    saveToDatabase(cv, readyToInsert);
                }
                needDownload = false;
            }
        }

        // Status 0 is saved before the request, so a row always exists afterwards, and the later
        // saves can safely use update mode.
        if (needDownload) {
            cv.put("status", 0);
            saveToDatabase(cv, readyToInsert);
            boolean downloadSuccess = false;
            String path = null;
            try {
                final Request request = new Request.Builder()
                        .url(url)
                        .build();
                final Response response = mHttpClient.newCall(request).execute();
                // A non-2xx response, or a folder that cannot be made, leaves downloadSuccess
                // false, so it is handled as a failed attempt.
                if (response.isSuccessful()) {
                    // Files go to <cacheDir>/<adId>/<random UUID>, so two URLs of one ad never
                    // overwrite each other. delete() finds them through the stored paths.
                    final File downloadDir = new File(mCacheDir, Integer.toString(adId));
                    if (downloadDir.exists() || downloadDir.mkdir()) {
                        final File downloadFile = new File(downloadDir, UUID.randomUUID().toString());
                        path = downloadFile.getPath();
                        BufferedSink out = null;
                        BufferedSource in = null;
                        try {
                            in = response.body().source();
                            out = Okio.buffer(Okio.sink(downloadFile));
                            out.writeAll(in);
                            downloadSuccess = true;
                            Log.v(TAG, "Downloaded " + url +
                                    " to " + downloadFile +
                                    ", size " + IOUtil.humanReadableByteCount(response.body().contentLength(), true));
                        } finally {
                            IOUtil.closeQuietly(out);
                            IOUtil.closeQuietly(in);
                        }
                    }
                } else {
                    Log.w(TAG, "Unable to download " + url+ ", error " + response.code() + " " + response.message());
                }
                // This close is reached only when no IOException was thrown.
                response.close();
            } catch (IOException e) {
                Log.w(TAG, "Unable to download " + url, e);
                // path is set before writing begins, so a file partly written when the IOException
                // hit is removed.
                if (!downloadSuccess && path != null) {
                    new File(path).delete();
                }
            }
            if (downloadSuccess) {
                String thumbPath = null;
                int width = 0;
                int height = 0;
                // assetType 0 is handled as an image. inJustDecodeBounds reads only the
                // dimensions, without allocating pixels.
                if (assetType == 0) {
                    final BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, options);
                    width = options.outWidth;
                    height = options.outHeight;
                    cv.put("width", width);
                    cv.put("height", height);
                    Log.v(TAG, "Image size for " + url + " was " + width + "x" + height);
                } else {
                    Bitmap bitmap = null;
                    FileOutputStream fos = null;
                    MediaMetadataRetriever metaRetriever = null;
                    try {
                        metaRetriever = new MediaMetadataRetriever();
                        metaRetriever.setDataSource(path);
                        final long uSeconds = 0;
                        bitmap = metaRetriever.getFrameAtTime(uSeconds);
                        if (bitmap != null) {
                            thumbPath = path + ".thumb";
                            fos = new FileOutputStream(thumbPath);
                            bitmap.compress(Bitmap.CompressFormat.WEBP, 90, fos);
                            cv.put("thumb_path", thumbPath);
                            Log.v(TAG, "Created thumbnail for " + url + " at " + thumbPath);
                        }
                    } catch (Exception e) {
                        Log.w(TAG, "Unable to compute thumbnail", e);
                    } finally {
                        IOUtil.closeQuietly(fos);
                        if (metaRetriever != null) {
                            try {
                                metaRetriever.release();
                            } catch (Exception ignored) {
                                Log.w(TAG, "Unable to release retriever", ignored);
                            }
                        }
                        if (bitmap != null && !bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                    }
                }
                // Update mode is correct here because the status-0 save above created or refreshed
                // the row.
                cv.put("status", 1);
                cv.put("path", path);
                saveToDatabase(cv, true);
                // Receivers get the stored details. thumb_path is null for images, and width and
                // height are 0 for other asset types.
                final Intent broadcastIntent = new Intent(ACTION_DOWNLOADED);
                broadcastIntent.putExtra("adId", adId);
                broadcastIntent.putExtra("url", url);
                broadcastIntent.putExtra("path", path);
                broadcastIntent.putExtra("thumb_path", thumbPath);
                broadcastIntent.putExtra("assetType", assetType);
                broadcastIntent.putExtra("width", width);
                broadcastIntent.putExtra("height", height);
                sendBroadcast(broadcastIntent);
            } else {
                // For example, a first attempt starts with tries 1, fails, stores 2 and schedules
                // a retry. Three failed attempts in a row reach 4 and stop.
                tries++;
                cv.put("tries", tries);
                cv.put("status", 2);
                saveToDatabase(cv, true);
                if (tries <= 3) {
                    scheduleNewTry(msg, adId, url, assetType);
                }
            }
        }
    }

    /**
     * Update matches the row by the adId and url already in cv. Insert is used only when no row
     * existed; the results of both are ignored.
     */
    private void saveToDatabase(ContentValues cv, boolean update) {
        if (update) {
            mContentResolver.update(mDownloadUri, cv,
                    "adId = ? AND url = ?",
                    new String[] {cv.getAsString("adId"), cv.getAsString("url")});
        } else {
            mContentResolver.insert(mDownloadUri, cv);
        }
    }

    /**
     * Both paths retry after five minutes. The job also waits for any network and sends fromRetry
     * as int 1. The alarm path passes the original message data to EasyImmersiveRetryReceiver.
     */
    private void scheduleNewTry(Message msg, int adId, String url, int assetType) {
        Log.v(TAG, "Scheduling " + url + " to be downloaded in 5 minutes");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            PersistableBundle pb = new PersistableBundle(3);
            pb.putInt("adId", adId);
            pb.putString("url", url);
            pb.putInt("assetType", assetType);
            pb.putInt("fromRetry", 1);
            final JobInfo job = new JobInfo.Builder(nextJobId(), mRetryComponentName)
                    .setExtras(pb)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .setMinimumLatency(TimeUnit.MINUTES.toMillis(5))
                    .build();
            mJobScheduler.schedule(job);
        } else {
            // Schedule for a retry in 5 minutes
            final Intent intentRetry = new Intent(EasyImmersiveDownloadService.this, EasyImmersiveRetryReceiver.class);
            intentRetry.putExtra("extras", msg.getData());
            // PendingIntent identity includes the data URI, so encoding adId and url keeps one
            // asset's alarm from replacing another's, even though every request code is 0.
            intentRetry.setData(new Uri.Builder()
                    .scheme("immersive")
                    .authority("download")
                    .appendQueryParameter("adId", Integer.toString(adId))
                    .appendQueryParameter("url", url)
                    .build());
            final PendingIntent pendingIntent = PendingIntent.getBroadcast(EasyImmersiveDownloadService.this, 0, intentRetry, PendingIntent.FLAG_ONE_SHOT);
            final long triggerTime = SystemClock.elapsedRealtime() + TimeUnit.MINUTES.toMillis(5);
            // ELAPSED_REALTIME does not wake the device, so the retry may fire later than five
            // minutes if the device is asleep.
            mAlarmManager.set(AlarmManager.ELAPSED_REALTIME, triggerTime, pendingIntent);
        }
    }

    /**
     * Removes the thumbnail and the file of every row for the ad, then deletes all of those rows,
     * even ones whose file could not be removed.
     */
    private void delete(Message msg) {
        final int adId = msg.getData().getInt("adId");
        final String[] deleteArgs = {Integer.toString(adId)};
        Cursor c = null;
        try {
            c = mContentResolver.query(mDownloadUri, new String[] {"url", "path", "thumb_path"}, "adId = ?", deleteArgs, null);
            if (c != null) {
                final int urlIdx = c.getColumnIndex("url");
                final int filePathIdx = c.getColumnIndex("path");
                final int thumbPathIdx = c.getColumnIndex("thumb_path");
                while (c.moveToNext()) {
                    final String thumbPath = c.getString(thumbPathIdx);
                    if (!TextUtils.isEmpty(thumbPath)) {
                        new File(thumbPath).delete();
                    }
                    final String filePath = c.getString(filePathIdx);
                    // ACTION_DELETED is broadcast once per asset file actually deleted, carrying
                    // its url.
                    if (!TextUtils.isEmpty(filePath) && new File(filePath).delete()) {
                        Log.v(TAG, "Deleted " + filePath);
                        final Intent intent = new Intent(ACTION_DELETED);
                        intent.putExtra("adId", adId);
                        intent.putExtra("url", c.getString(urlIdx));
                        sendBroadcast(intent);
                    } else {
                        Log.w(TAG, "Unable to delete file " + filePath);
                    }
                }
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        mContentResolver.delete(mDownloadUri, "adId = ?", deleteArgs);
        Log.v(TAG, "Deleted files for " + adId);
    }
}
