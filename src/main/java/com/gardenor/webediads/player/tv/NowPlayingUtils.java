/*
 * Feeds the Android media session that drives now-playing displays. createMediaSession makes the
 * session once, setMediaSessionState publishes the playback state with play and pause actions, and
 * updateMetadata publishes the title, duration and poster art. Metadata is set asynchronously when
 * the Glide poster load finishes, so it appears only after updateMetadata returns. @TargetApi(21)
 * matches the API level at which these framework media session classes exist.
 */
package com.gardenor.webediads.player.tv;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadata;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gardenor.webediads.player.models.MediaData;

@TargetApi(21)
public class NowPlayingUtils
{
    public static void updateMetadata(Context context, final MediaSession session, final MediaData mediaData)
    {
        // The builder is shared with the Glide callbacks, which complete and publish it later on
        // success or failure.
        final MediaMetadata.Builder metadataBuilder = buildMetadata(mediaData);

        Glide.with(context)
                .asBitmap()
                .load(mediaData.getPosterHdUrl())
                .into(new CustomTarget<Bitmap>()
                {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition)
                    {
                        // On success the loaded HD poster becomes the art bitmap before the
                        // metadata is published.
                        metadataBuilder.putBitmap(MediaMetadata.METADATA_KEY_ART, bitmap);
                        session.setMetadata(metadataBuilder.build());
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable)
                    {
                        // A failed poster load still publishes the text metadata, just without
                        // art.
                        session.setMetadata(metadataBuilder.build());
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder)
                    {
                        // Glide requires that a cleared bitmap no longer be used, so a fresh
                        // builder without art is published instead of the shared one, which may
                        // already hold that bitmap.
                        session.setMetadata(buildMetadata(mediaData).build());
                    }
                });
    }

    @NonNull
    private static MediaMetadata.Builder buildMetadata(MediaData mediaData)
    {
        MediaMetadata.Builder metadataBuilder = new MediaMetadata.Builder();

        // Concatenating with an empty string turns the id into text, because the media id key
        // takes a string.
        metadataBuilder.putString(MediaMetadata.METADATA_KEY_MEDIA_ID, "" + mediaData.getId());
        metadataBuilder.putString(MediaMetadata.METADATA_KEY_DISPLAY_TITLE, mediaData.getTitle());
        metadataBuilder.putString(MediaMetadata.METADATA_KEY_DISPLAY_ICON_URI, mediaData.getPosterUrl());
        metadataBuilder.putLong(MediaMetadata.METADATA_KEY_DURATION, mediaData.getDuration());
        metadataBuilder.putString(MediaMetadata.METADATA_KEY_TITLE, mediaData.getTitle());

        return metadataBuilder;
    }

    /** Creates the media session **/
    public static MediaSession createMediaSession(Context context, MediaSession mediaSession)
    {
        // An existing session is returned unchanged, so callers must keep the returned reference
        // and pass it back in; the package name serves as the session tag.
        if (mediaSession == null)
        {
            mediaSession = new MediaSession(context, context.getApplicationInfo().packageName);

            // The empty callback overrides nothing, so transport commands reach the session but
            // trigger no action here.
            mediaSession.setCallback(new MediaSession.Callback(){});
            mediaSession.setFlags(MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS | MediaSession.FLAG_HANDLES_MEDIA_BUTTONS);
        }

        return mediaSession;
    }

    /**
     * Each call replaces the whole playback state; the position is paired with a fixed playback
     * speed of 1.0.
     */
    public static void setMediaSessionState(MediaSession session, int state, long position)
    {
        /** Add actions **/
        PlaybackState.Builder builder = new PlaybackState.Builder().setActions(getAvailableActions());

        /** Set state **/
        builder.setState(state, position, 1.0f);

        session.setPlaybackState(builder.build());
    }

    public static long getAvailableActions()
    {
        long actions = PlaybackState.ACTION_PLAY | PlaybackState.ACTION_PAUSE;

        return actions;
    }
}
