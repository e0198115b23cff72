/*
 * Wraps a local ExoPlayer and a CastPlayer behind one control surface: every play, pause, seek and
 * state query goes to whichever player getWrappedPlayer picks, and that is the cast player
 * whenever a cast session is available. setVideoURI stores the content URI and an optional
 * pre-roll URI, then either prepares the local player (wrapping the content in an IMA
 * AdsMediaSource when a pre-roll is given) or loads a queue item on the cast device. The host must
 * forward onResume, onPause and onDestroy. onPause releases the local player after saving its
 * window and position, and onResume rebuilds it, seeks back and re-prepares the source, using
 * mPlayerHasSourceSet to tell whether that is needed. Cast session callbacks move playback between
 * devices, and playback and ad events are relayed to the optional ExoPlayerState and
 * ChromeCastState listeners.
 */
package com.gardenor.webediads.player.util;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.images.WebImage;
import com.gardenor.webediads.player.debug.LocalyticsDebug;
import com.gardenor.webediads.player.models.ContentMedia;
import com.gardenor.webediads.player.models.PlayerParams;

import fr.gardenor.android.player.R;

import java.io.File;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * One instance serves as the IMA ad event listener, the ads-loaded listener and the ExoPlayer
 * event listener, so every callback below lands on the shared fields of this object.
 */
@SuppressWarnings("deprecation")
public class ExoPlayerWrapper implements AdEvent.AdEventListener, AdsLoader.AdsLoadedListener, com.google.android.exoplayer2.Player.EventListener {

    private static final String TAG = ExoPlayerWrapper.class.getSimpleName();

    private final
    @NonNull
    Context mContext;

    private final
    @Nullable
    ViewGroup mPreRollView;

    private final
    @NonNull
    SimpleExoPlayerView mSimpleExoPlayerView;


    private SimpleExoPlayer player;
    private CastPlayer castPlayer;
    /**
     * Will be used to setup the chromecast when the player is created.
     */
    private boolean isCastEnabled = true;
    /**
     * Makes onPlayerReadyToPlay fire once per set of tracks rather than on every return to
     * STATE_READY; it is cleared in onTracksChanged and on STATE_ENDED.
     */
    private boolean mReadyStateSend;

    /**
     * Player is considered to have a source when a Uri source was given.
     * This is useful to defer source its preparing when the player got
     * created later than its consumer data.
     */
    private boolean mPlayerHasSourceSet;

    /**
     * Snapshot of the local player's duration, taken in releasePlayer; it stays C.TIME_UNSET until
     * the first release.
     */
    private long lastDuration;

    /**
     * Chromecast position when chromecast get disconnected.
     * This characteristic is used to resume the local player at the disconnected time
     */
    private Long lastChromecastPosition;
    // last position of the local player when it was released
    private long lastCurrentPosition;
    /**
     * Any playback position we should reproduce.
     */
    private long resumePosition;
    /**
     * Window index saved by releasePlayer; C.INDEX_UNSET means no saved position, and
     * initializePlayer then skips the seek.
     */
    private int resumeWindow;
    /**
     * Both URIs are kept across player releases so that initializePlayer and the cast-disconnect
     * handler can prepare the source again.
     */
    private Uri mPreRollUri;
    private Uri mUri;

    private @NonNull
    PlayerParams mPlayerParams;
    // chromecast state management object
    private ChromeCastState mChromeCastState;
    private ExoPlayerState mExoPlayerState;

    /**
     * Created on the first pre-roll and then reused, since setLocalVideoURI builds it only while
     * it is null; a later pre-roll URI does not replace the ad tag it was built with, and only
     * onDestroy releases it.
     */
    private ImaAdsLoader mImaAdsLoader;
    /**
     * The cache and the three factories below are built together with the player in
     * initializePlayer, so getContentMediaSource can rely on them whenever player is non-null.
     */
    private Cache mCache;
    private DataSource.Factory mDataSourceFactory;
    private HlsMediaSource.Factory mHlsMediaSourceFactory;
    private ExtractorMediaSource.Factory mExtractorMediaSourceFactory;

    /**
     * clearResumePosition runs first so that resumeWindow is C.INDEX_UNSET and initializePlayer
     * does not seek. initChromecast runs while isCastEnabled still holds its default of true, so a
     * later setCastEnabled(false) only takes effect at the next initChromecast, for example in
     * onResume.
     */
    public ExoPlayerWrapper(@NonNull Context context, @NonNull SimpleExoPlayerView simpleExoPlayerView, @Nullable ViewGroup preRollView,
                            @NonNull PlayerParams playerParams) {
        mContext = context;
        mPreRollView = preRollView;
        mPlayerParams = playerParams;
        mSimpleExoPlayerView = simpleExoPlayerView;
        clearResumePosition();
        initializePlayer();
        initChromecast();
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    /**
     * Enables or disables the Chromecast support. It is checked when the cast player is
     * initialized, see {@link #initChromecast()}.
     */
    public void setCastEnabled(final boolean castEnabled) {
        isCastEnabled = castEnabled;
    }

    /**
     * See {@link ExoPlayerState}
     */
    public void setExoPlayerState(@Nullable ExoPlayerState exoPlayerState) {
        mExoPlayerState = exoPlayerState;
    }

    /**
     * See {@link ChromeCastState}
     */
    public void setChromeCastState(@Nullable ChromeCastState chromeCastState) {
        mChromeCastState = chromeCastState;
    }

    public long getLastDuration() {
        return lastDuration;
    }

    public long getLastCurrentPosition() {
        return lastCurrentPosition;
    }

    /**
     * Reads the local player even while casting; it gives -1 when the player has been released.
     */
    public int getDuration() {
        return (int) (player == null ? -1 : player.getDuration());
    }

    /**
     * Besides returning the position, this records the cast position while casting.
     * onChromeCastDisconnected resumes local playback from that value, so it is only as recent as
     * the last call here. It returns 0 when there is no player.
     */
    public int getCurrentPosition() {

        Player currentPlayer = getWrappedPlayer();
        if (currentPlayer instanceof CastPlayer) {
            lastChromecastPosition = currentPlayer.getCurrentPosition();
        }
        return currentPlayer == null ? 0 : (int) currentPlayer.getCurrentPosition();
    }

    /**
     * Requires both playWhenReady and STATE_READY, so buffering while play is requested does not
     * count as playing.
     */
    public boolean isPlaying() {
        Player currentPlayer = getWrappedPlayer();
        return currentPlayer != null && (currentPlayer.getPlayWhenReady() && currentPlayer.getPlaybackState() == com.google.android.exoplayer2.Player.STATE_READY);
    }

    public boolean isStopped() {
        return getPlaybackState() == com.google.android.exoplayer2.Player.STATE_ENDED || getPlaybackState() == com.google.android.exoplayer2.Player.STATE_IDLE;
    }

    /**
     * Reports STATE_ENDED when no player exists, so with no player isStopped and isCompleted are
     * true and isIdle is false.
     */
    public int getPlaybackState() {
        Player player = getWrappedPlayer();
        return player != null ? player.getPlaybackState() : com.google.android.exoplayer2.Player.STATE_ENDED;
    }

    public void setVideoURI(@Nullable Uri preRollUri, @NonNull Uri videoUri) {
        Log.d(TAG, "setVideoURI() called with: preRollUri = [" + preRollUri + "], videoUri = [" + videoUri + "]");

        mUri = videoUri;
        mPreRollUri = preRollUri;

        // While casting, the content goes to the cast device and the local player is marked
        // unprepared, so onChromeCastDisconnected prepares it from the stored URIs. Otherwise the
        // content is prepared locally with the position and timeline reset.
        if (isPlaybackRemote()) {
            setDistantVideoUrl(videoUri);
            mPlayerHasSourceSet = false;
        } else {
            setLocalVideoURI(preRollUri, videoUri, true, true);
        }
    }

    /**
     * @param mPreRollUri    to use when resourcing the video
     * @param mUri           the uri to use for the video
     * @param resetPosition  true = position will be reset. Otherwise last position will be used
     * @param resetTimeline  true = timeline is reset.
     */
    private void setLocalVideoURI(@Nullable Uri mPreRollUri, @Nullable Uri mUri, boolean resetPosition, boolean resetTimeline) {

        Log.d(TAG, "setLocalVideoURI() called with: preRollUri = [" + (mPreRollUri != null ? "YES" : "NO") + "], videoUri = [" + mUri + "], resetPosition = [" + resetPosition + "], resetState = [" + resetTimeline + "]");
        // A null content Uri or a missing player leaves the player unprepared and mPlayerHasSourceSet false.
        if (mUri == null || player == null) {
            return;
        }

        // A pre-roll wraps the content in an AdsMediaSource, so IMA plays the ad first and then
        // hands over to the content on the same player.
        if (mPreRollUri != null) {

            if (mImaAdsLoader == null) {
                // (Re)-initialize the adsLoader.
                mImaAdsLoader = new ImaAdsLoader(mContext, mPreRollUri);
            }

            // setPlayer binds the loader to the current player instance, which changes after every
            // release and re-creation. Removing this listener before adding it keeps repeated
            // calls from registering it twice.
            mImaAdsLoader.setPlayer(player);
            mImaAdsLoader.getAdsLoader().removeAdsLoadedListener(this);
            mImaAdsLoader.getAdsLoader().addAdsLoadedListener(this);

            // wrap the main content so the pre-roll is played before it
            AdsMediaSource adsMediaSource = new AdsMediaSource(getContentMediaSource(mUri),
                    mDataSourceFactory, mImaAdsLoader, new SimpleAdViewProvider(mPreRollView));

            player.prepare(adsMediaSource, resetPosition, resetTimeline);
            // The pre-roll container is shown here only when a pre-roll is prepared.
            if (mPreRollView != null) {
                mPreRollView.setVisibility(View.VISIBLE);
            }
        } else {
            player.prepare(getContentMediaSource(mUri), resetPosition, resetTimeline);
        }
        // we know we have content as we just set it to the player.
        mPlayerHasSourceSet = true;
    }

    /**
     * Util.inferContentType looks at the URI path, so "…/master.m3u8" becomes C.TYPE_HLS and uses
     * the HLS factory. Every other type, DASH and SmoothStreaming included, goes to the extractor
     * factory, which handles progressive files.
     */
    private MediaSource getContentMediaSource(Uri preparedUri) {
        int type = Util.inferContentType(preparedUri);

        switch (type) {
            case C.TYPE_HLS:
                return mHlsMediaSourceFactory.createMediaSource(preparedUri);
        }

        return mExtractorMediaSourceFactory.createMediaSource(preparedUri);
    }

    /**
     * Only sets playWhenReady on the active player; playback actually starts when that player
     * reaches STATE_READY.
     */
    public void play() {
        Log.d(TAG, "play() called");
        getWrappedPlayer().setPlayWhenReady(true);
    }

    public void pause() {
        Log.d(TAG, "pause() called");
        getWrappedPlayer().setPlayWhenReady(false);
    }

    /**
     * After the cast player is released, isPlaybackRemote returns false, so later calls go to the
     * local player until initChromecast runs again.
     */
    public void stop() {
        getWrappedPlayer().stop();
        releaseChromecast();
    }

    /**
     * Counts as paused only in STATE_READY with playWhenReady off; an ended or idle player is not
     * paused.
     */
    public boolean isPaused() {
        return getPlaybackState() == com.google.android.exoplayer2.Player.STATE_READY && !getWrappedPlayer().getPlayWhenReady();
    }

    /**
     * In ms
     */
    public void seekTo(long position) {
        // The position is within the current window of the active player.
        getWrappedPlayer().seekTo(position);
    }

    public boolean isIdle() {
        return getPlaybackState() == com.google.android.exoplayer2.Player.STATE_IDLE;
    }

    public boolean isCompleted() {
        return getPlaybackState() == com.google.android.exoplayer2.Player.STATE_ENDED;
    }

    /**
     * Always reflects the local player's buffer, even while casting.
     */
    public int getBufferPercentage() {
        return player == null ? 0 : (int) player.getBufferedPercentage();
    }

    public boolean isPlaybackLocal() {
        return !isPlaybackRemote();
    }

    /**
     * Every control and query method switches on this test, so playback moves to the cast device
     * as soon as a session becomes available.
     */
    public boolean isPlaybackRemote() {
        return castPlayer != null && castPlayer.isCastSessionAvailable();
    }

    private Player getWrappedPlayer() {
        return isPlaybackRemote() ? castPlayer : player;
    }

    //*****************************
    // ExoPlayerEvents
    //*****************************

    @Override
    public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {
        Log.d(TAG, "onTimelineChanged() with reason " + reason);
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        // New tracks (for example a new source) re-arm the one-shot ready notification.
        mReadyStateSend = false;
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Log.d(TAG, "onLoadingChanged() : loading : " + isLoading);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        Log.d(TAG, "onPlayerStateChanged() called with: playWhenReady = [" + playWhenReady + "], playbackState = [" + playbackState + "]");

        switch (playbackState) {
            case com.google.android.exoplayer2.Player.STATE_READY:

                // Notifies at most once until mReadyStateSend is cleared again.
                if (mExoPlayerState != null && !mReadyStateSend) {
                    mExoPlayerState.onPlayerReadyToPlay();
                    mReadyStateSend = true;
                }
                break;
            // The flag is cleared only when a listener is set, so STATE_READY can notify again
            // after the content ends.
            case com.google.android.exoplayer2.Player.STATE_ENDED:
                if (mExoPlayerState != null) {
                    mExoPlayerState.onPlayerEnded();
                    mReadyStateSend = false;
                }
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Log.d(TAG, "onPlayerError() called with: error = [" + error + "]");
        // An ad failure reaches here as an ExoPlaybackException whose cause's cause is an AdError.
        // The content is then set again without a pre-roll, which resets position and timeline, or
        // loads it on the cast device when casting.
        if (error != null && error.getCause() != null && error.getCause().getCause() instanceof AdError) {

            // if advertising fail, restore the source.
            setVideoURI(null, mUri);
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Log.d(TAG, "onRepeatModeChanged() called with: repeatMode = [" + repeatMode + "]");
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        Log.d(TAG, "onPositionDiscontinuity() called with reason " + reason);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Log.d(TAG, "onPlaybackParametersChanged() called with: playbackParameters = [" + playbackParameters + "]");
    }

    //*****************************
    // Player Life cycle
    //*****************************

    public void onResume() {
        // Rebuilds the player and restores its source and saved position, then creates the cast
        // player again, since onPause released both.
        Log.d(TAG, "onResume() called");
        initializePlayer();
        initChromecast();
    }

    public void onPause() {
        // releasePlayer saves the playback state and frees the player, the cache and the cast
        // player.
        Log.d(TAG, "onPause() called");
        releasePlayer();
    }

    public void onDestroy() {
        // The ads loader is released only here, so it survives pause and resume cycles; the second
        // cast release does nothing once releasePlayer has set castPlayer to null.
        Log.d(TAG, "onDestroy() called");

        if (mImaAdsLoader != null) {
            mImaAdsLoader.release();
            mImaAdsLoader = null;
        }

        if (mPreRollView != null) {// clean up  the ads if needed. even when not associated
            mPreRollView.removeAllViews();
        }

        releasePlayer();
        releaseChromecast();
    }

    /**
     * Create the main player and restore the state of the player
     */
    private void initializePlayer() {

        Log.d(TAG, "initializePlayer() called");
        // Everything inside the block is built once per player lifetime and runs again only after
        // releasePlayer has set player to null.
        boolean needNewPlayer = player == null;
        if (needNewPlayer) {

            // The application's label goes into the HTTP user agent through Util.getUserAgent.
            String userApp = mContext.getApplicationInfo().loadLabel(mContext.getPackageManager()).toString();

            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

            // With Level.NONE the interceptor logs no requests.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

            OkHttpClient.Builder okClientBuilder = new OkHttpClient.Builder()
                    .addInterceptor(loggingInterceptor); // Add interceptor logging

            // DefaultDataSourceFactory sends http and https through the OkHttp factory and still
            // serves local schemes such as file and asset.
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(mContext,
                    new OkHttpDataSourceFactory(okClientBuilder.build(), Util.getUserAgent(mContext, userApp)));

            File dir;
            {
                String cacheDir = mPlayerParams.getCacheDir();
                // A null cache directory means the media is read without a cache.
                dir = cacheDir == null ? null : new File(cacheDir);
            }

            // cache the media when a cache directory is available
            if (dir != null && (dir.exists() || dir.mkdirs())) {
                // NoOpCacheEvictor never evicts, so the cache keeps growing inside dir. A folder
                // can be held by only one SimpleCache at a time, which is why releasePlayer
                // releases mCache before a new one is built here.
                mCache = new SimpleCache(dir, new NoOpCacheEvictor());
                // Reads go through FileDataSourceFactory for cached data and the network factory
                // for the rest, with flags 0 and no event listener.
                mDataSourceFactory = new CacheDataSourceFactory(mCache, dataSourceFactory, new FileDataSourceFactory(), null, 0, null);
            } else {
                mDataSourceFactory = dataSourceFactory;
            }

            mExtractorMediaSourceFactory = new ExtractorMediaSource.Factory(mDataSourceFactory);
            // Chunkless preparation lets HLS prepare from the playlists alone when they declare
            // codecs, without downloading a segment first.
            mHlsMediaSourceFactory = new HlsMediaSource.Factory(mDataSourceFactory)
                    .setAllowChunklessPreparation(true);

            player = ExoPlayerFactory.newSimpleInstance(mContext);
            // Registering this object routes state changes, track changes and errors to the
            // callbacks above; binding the view displays this player.
            player.addListener(this);
            mSimpleExoPlayerView.setPlayer(player);
        }

        // The seek happens before prepare, and the prepare below then passes resetPosition false
        // so the seek is kept; after a pause at window 0 and 42000 ms, the player resumes at (0,
        // 42000).
        boolean haveResumePosition = resumeWindow != C.INDEX_UNSET;
        if (haveResumePosition) {
            player.seekTo(resumeWindow, resumePosition);
        }

        // Covers a URI set while no player existed, or a source dropped by releasePlayer or by
        // setVideoURI while casting.
        if (mUri != null && !mPlayerHasSourceSet) {
            // cases can rise that the player is created, but no source are attached to it.
            // therefore lazy set video source when the player is prepared
            setLocalVideoURI(mPreRollUri, mUri, !haveResumePosition, false);
        }
    }

    private void releasePlayer() {
        if (player != null) {
            // During an ad, getContentPosition gives the position in the content, while
            // getCurrentPosition gives the ad's position. Math.max turns a negative content
            // position into 0.
            resumeWindow = player.getCurrentWindowIndex();
            resumePosition = Math.max(0, player.getContentPosition());
            lastCurrentPosition = player.getCurrentPosition();
            lastDuration = player.getDuration();
            player.release();
            player = null;
            // Cleared so the next initializePlayer prepares the stored URIs again on the new
            // player.
            mPlayerHasSourceSet = false;
        }

        if (mCache != null) {
            mCache.release();
            mCache = null;
        }

        Log.d(TAG, "releasePlayer() called, resumePosition = " + resumePosition);

        releaseChromecast(); //release the chromecast as it is bound to the main player
    }

    private void clearResumePosition() {
        Log.d(TAG, "clearResumePosition() called");
        // C.INDEX_UNSET makes initializePlayer skip its seek, and -1 marks that no local position
        // was captured yet.
        resumeWindow = C.INDEX_UNSET;
        resumePosition = C.TIME_UNSET;
        lastCurrentPosition = -1;
        lastDuration = C.TIME_UNSET;
    }

    //*****************************
    // Chromecast
    //*****************************

    private void releaseChromecast() {
        if (castPlayer != null) {
            castPlayer.release();
            castPlayer = null;
        }
    }

    /**
     * Creates the cast player when the cast is enabled, the device is not a TV and
     * Google Play Services are available.
     */
    public void initChromecast() {
        // This flag is read only here, so it must be set before initChromecast runs.
        if (!isCastEnabled) {
            return;
        }

        // A resource boolean marks TV builds, and no cast player is created on them.
        if (!mContext.getResources().getBoolean(R.bool.webediads_player_is_TV)) {

            int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(mContext);

            if (status != ConnectionResult.SUCCESS) {
                // GooglePlayServices Not, available, Chromecast features will be disabled.
                return;
            }

            castPlayer = new CastPlayer(CastContext.getSharedInstance(mContext));
            castPlayer.setSessionAvailabilityListener(new CastPlayer.SessionAvailabilityListener() {
                @Override
                public void onCastSessionAvailable() {

                    // The local player is paused and the content is sent to the device before the
                    // listener hears of the session. Clearing lastChromecastPosition keeps a
                    // position from an earlier session from being reused.
                    onChromeCastConnected();

                    if (mChromeCastState != null) {
                        mChromeCastState.onSessionStarted();
                    }

                    lastChromecastPosition = null; //clear last chromecast
                }

                @Override
                public void onCastSessionUnavailable() {
                    onChromeCastDisconnected();
                    // Cleared only after onChromeCastDisconnected has used it to resume local
                    // playback.
                    lastChromecastPosition = null; //clear last chromecast
                }
            });
        }
    }

    private void onChromeCastConnected() {

        // The local player is paused rather than released, so setDistantVideoUrl can start the
        // cast item at its current position.
        if (player != null) {
            player.setPlayWhenReady(false);
        }

        if (mUri != null) {
            setDistantVideoUrl(mUri);
        }
    }

    private void onChromeCastDisconnected() {

        // The local source may have been dropped by setVideoURI while casting, so it is prepared
        // again from the stored URIs with the position reset. The seek then moves playback to the
        // last cast position read through getCurrentPosition, and playback restarts automatically.
        if (!mPlayerHasSourceSet) {
            setLocalVideoURI(mPreRollUri, mUri, true, true);
        }

        if (lastChromecastPosition != null) {
            player.seekTo(lastChromecastPosition);
        }

        player.setPlayWhenReady(true);
        // Logs a debug event marking the end of the cast session.
        LocalyticsDebug.logEvent("chromecast", "end");
    }

    private void setDistantVideoUrl(Uri preparedUri) {

        // The metadata has the content title and at most one image, chosen in this order: the HD
        // cast image, then the LD cast image, then the content poster.
        MediaMetadata movieMetadata =
                new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);

        ContentMedia contentMedia = mPlayerParams.getContentMedia();
        movieMetadata.putString(MediaMetadata.KEY_TITLE, contentMedia.getContentTitle());
        if (mPlayerParams.hasChromecastImageHdUrl()) {
            movieMetadata.addImage(new WebImage(Uri.parse(mPlayerParams.getChromecastImageHdUrl())));
        } else if (mPlayerParams.hasChromecastImageLdUrl()) {
            movieMetadata.addImage(new WebImage(Uri.parse(mPlayerParams.getChromecastImageLdUrl())));
        } else if (contentMedia.getContentPoster() != null) {
            movieMetadata.addImage(new WebImage(Uri.parse(contentMedia.getContentPoster())));
        }

        // Only HLS gets its own MIME type; DASH, SmoothStreaming and every other type are
        // announced to the receiver as "video/mp4".
        int type = Util.inferContentType(preparedUri);
        String typeValue;
        switch (type) {
            case C.TYPE_HLS:
                typeValue = "application/x-mpegURL";
                break;
            case C.TYPE_DASH:
            case C.TYPE_SS:
            case C.TYPE_OTHER:
            default:
                typeValue = "video/mp4";
                break;
        }

        // The duration comes from getDuration, which is the local player's duration, or -1 when it
        // has been released.
        MediaInfo mediaInfo = new MediaInfo.Builder(preparedUri.toString())
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType(typeValue)
                .setMetadata(movieMetadata)
                .setStreamDuration(getDuration())
                .build();
        // Autoplay together with the local player's current position lets the device continue from
        // where local playback stopped.
        MediaQueueItem mediaItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).build();
        castPlayer.loadItem(mediaItem, player.getCurrentPosition());
    }

    //*****************************
    // Advertising
    //*****************************

    @Override
    public void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
        // The ad event listener is attached to each loaded ads manager so that onAdEvent receives
        // its events.
        AdsManager adsManager = adsManagerLoadedEvent.getAdsManager();
        // Attach the ad event listener.
        if (adsManager != null) {
            adsManager.addAdEventListener(this);
        }
    }

    @Override
    public void onAdEvent(AdEvent adEvent) {

        // Every ad event is logged and passed to the ExoPlayerState listener when one is set.
        Log.i(TAG, "Event: " + adEvent.getType());
        if (mExoPlayerState != null) {
            mExoPlayerState.onPlayerEvent(adEvent);
        }
    }


    /**
     * Callbacks for the host: onPlayerReadyToPlay fires once per track change on reaching
     * STATE_READY, onPlayerEvent fires for every ad event, and onPlayerEnded fires on each
     * STATE_ENDED.
     */
    public interface ExoPlayerState {
        void onPlayerReadyToPlay();

        /**
         * Invoked whenever a advertising event is generated
         */
        void onPlayerEvent(AdEvent adEvent);

        void onPlayerEnded();
    }

    /**
     * Called after a cast session becomes available and the content has been sent to the device.
     */
    public interface ChromeCastState {
        void onSessionStarted();
    }

}
