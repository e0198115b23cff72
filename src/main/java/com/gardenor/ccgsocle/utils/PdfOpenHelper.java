/*
 * Downloads the URL with OkHttp on a new background thread into a cache file named after the URL's
 * last path segment. It then posts to the main thread to open the viewer with that file's path.
 * Failures are only logged, so the caller is never told of them.
 */
package com.gardenor.ccgsocle.utils;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;

import com.gardenor.ccgsocle.activities.PdfViewerActivity;
import com.gardenor.kutil.io.IOKt;
import com.gardenor.util.io.IOUtil;
import com.gardenor.util.thread.ThreadUtil;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a PDF into the cache, off the main thread, then shows it in PdfViewerActivity.
 */
public final class PdfOpenHelper {

    private static final String TAG = "PdfOpenHelper";

    private PdfOpenHelper() {
    }

    public static void openPdfFromUrl(final String url, final Activity activity) {
        if (activity == null) {
            return;
        }
        final File file = new File(activity.getCacheDir(), "pdf_" + Uri.parse(url).getLastPathSegment());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Response response = null;
                try {
                    response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                    // A non-success status or a failed copy stops here without opening the viewer,
                    // and the finally block still closes the response.
                    if (!response.isSuccessful() || !IOKt.safeCopyTo(response.body().byteStream(), file)) {
                        Log.d(TAG, "PDF not downloaded (" + response.code() + "): " + url);
                        return;
                    }
                    ThreadUtil.postInMainThread(new Runnable() {
                        @Override
                        public void run() {
                            // The download may end after the user has left the screen, so the
                            // viewer is only started from an activity that is not finishing.
                            if (!activity.isFinishing()) {
                                PdfViewerActivity.Companion.openMe(activity, file.getPath());
                            }
                        }
                    });
                } catch (IOException e) {
                    Log.d(TAG, "PDF not downloaded: " + url, e);
                } finally {
                    IOUtil.closeQuietly(response);
                }
            }
        }).start();
    }
}
