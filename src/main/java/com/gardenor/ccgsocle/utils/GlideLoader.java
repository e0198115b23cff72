/*
 * Starts Glide image requests for a URL. The caller receives the RequestBuilder and chooses the
 * target and options.
 */
package com.gardenor.ccgsocle.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class GlideLoader {

    public static RequestBuilder<Drawable> load(@NonNull Context context, String url) {

        return loadUrl(context, url);
    }

    /**
     * asBitmap makes Glide decode to a Bitmap instead of a Drawable.
     */
    public static RequestBuilder<Bitmap> loadAsBitmap(@NonNull Context context, String url) {
        return Glide.with(context)
                .asBitmap()
                .load(url);
    }

    /**
     * Both load and subclasses go through this one method to build Drawable requests.
     */
    protected static RequestBuilder<Drawable> loadUrl(Context context, String url) {
        return Glide.with(context)
                .load(url);
    }
}
