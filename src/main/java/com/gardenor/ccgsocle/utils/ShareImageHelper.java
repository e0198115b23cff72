package com.gardenor.ccgsocle.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.gardenor.kutil.io.FilesKt;
import com.gardenor.util.io.IOUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes an image to share into kutil's share directory and gives it a URI that other apps may
 * read, through the app's FileProvider.
 */
public final class ShareImageHelper {

    private ShareImageHelper() {
    }

    /**
     * @return the shareable URI of the PNG, or null when it could not be written
     */
    @Nullable
    public static Uri putImageInCache(Context context, Bitmap image, String id) {
        File folder = FilesKt.getShareDir(context);
        if (folder == null) {
            return null;
        }
        File file = new File(folder, "ticket_" + id + ".png");
        FileOutputStream output = null;
        try {
            output = new FileOutputStream(file);
            image.compress(Bitmap.CompressFormat.PNG, 100, output);
        } catch (IOException e) {
            return null;
        } finally {
            IOUtil.closeQuietly(output);
        }
        return FilesKt.getShareUri(context, file, false);
    }
}
