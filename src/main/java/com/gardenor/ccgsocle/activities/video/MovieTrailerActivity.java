/*
 * Plays a trailer in a full-screen VideoView built in code, with a MediaController. The intent
 * holds either a trailer URI (with the movie, for its title) or a media code. getMedia turns
 * whichever is present into one media request, and each result goes to play, which starts the
 * first rendition if it has a link. In the subscriber's ultimately callback the screen closes
 * unless playback started. It also closes when the video finishes. onDestroy drops the
 * subscription so no result arrives after the screen is gone.
 */
package com.gardenor.ccgsocle.activities.video;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import com.bratadex.model.ApiRequestParams;
import com.bratadex.model.IFeedMedia;
import com.bratadex.model.IRendition;
import com.bratadex.model.interfaces.IMovie;
import com.bratadex.rx.subscriber.BaseSubscriber;
import com.gardenor.ccgsocle.activities.base.BaseActivity;
import com.gardenor.ccgsocle.utils.BundleManager;
import com.gardenor.local_sdk.api.classic.ApiObservableCache;
import com.gardenor.util.collection.IterUtil;

import rx.Observable;
import rx.Subscription;

/**
 * Plays a trailer full screen: the one at a URL, or the media of a code. The screen closes when
 * the video ends, or when there is nothing to play.
 */
public class MovieTrailerActivity extends BaseActivity {

    private VideoView mVideoView;
    private Subscription mSubscription;
    /**
     * Set only by play, once a link has been handed to the VideoView. ultimately reads it to
     * decide whether to close the screen.
     */
    private boolean mPlaying;

    public static void openMe(Context context, String mediaCode) {
        context.startActivity(getOpenIntentWithMediaCode(context, mediaCode));
    }

    public static Intent getOpenIntentWithMediaCode(Context context, String mediaCode) {
        Intent intent = new Intent(context, MovieTrailerActivity.class);
        new BundleManager().attachString(mediaCode).into(intent);
        return intent;
    }

    public static void openMeWithTrailerUrl(Context context, IMovie movie, @Nullable String url) {
        // An empty or null URL opens nothing and reports no error to the caller.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, MovieTrailerActivity.class);
        new BundleManager().attachMovie(movie).attachUri(Uri.parse(url)).into(intent);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        mVideoView = new VideoView(this);
        root.addView(mVideoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        setContentView(root);
        mVideoView.setMediaController(new MediaController(this));
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                finish();
            }
        });

        mSubscription = getMedia().subscribe(new BaseSubscriber<IFeedMedia>() {
            @Override
            public void next(IFeedMedia feedMedia) {
                play(feedMedia);
            }

            @Override
            public void onFailure(Throwable e) {
            }

            @Override
            public void ultimately() {
                // If no emitted media produced a playable link, nothing is showing, so the screen
                // closes.
                if (!mPlaying) {
                    finish();
                }
            }
        });
    }

    private Observable<? extends IFeedMedia> getMedia() {
        BundleManager bm = new BundleManager().from(this);
        Uri url = bm.extractUri();
        // The URI takes priority when present. The media code path serves intents built by
        // getOpenIntentWithMediaCode, which carry no URI.
        if (url != null) {
            IMovie movie = bm.extractMovie();
            // The movie's title goes with the URL, or an empty string when no movie was attached.
            return ApiObservableCache.INSTANCE.getMediaFromUrl(url.toString(), movie != null ? movie.getTitle() : "");
        }
        ApiRequestParams params = new ApiRequestParams();
        // ApiRequestParams has no media field: the code goes as the movie code.
        params.movieCode = bm.extractString();
        return ApiObservableCache.INSTANCE.getMedia(params);
    }

    private void play(IFeedMedia feedMedia) {
        // A media with no renditions is skipped and leaves mPlaying false, so ultimately closes
        // the screen unless another emission plays.
        if (IterUtil.isEmpty(feedMedia.getMedia().getRenditions())) {
            return;
        }
        // Only the first rendition is tried. If its link is empty, the later renditions are not
        // considered.
        IRendition rendition = feedMedia.getMedia().getRenditions().get(0);
        if (!TextUtils.isEmpty(rendition.getHref())) {
            mPlaying = true;
            mVideoView.setVideoURI(Uri.parse(rendition.getHref()));
            mVideoView.start();
        }
    }

    @Override
    protected void onDestroy() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
