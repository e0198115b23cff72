/*
 * Base class for the player layers. It wraps one ExoPlayerWrapper bound to views found in a
 * supplied RelativeLayout and drives play, pause and stop. It turns player, IMA ad, cast and VAST
 * outcomes into player events and into Google Analytics, Krux and Localytics tagging through the
 * PlayerInterface. The usual order is construction, then setVideoURI (which creates the MediaData
 * that later calls write into), then optional setVideoInfos, then play, then pause or stop, and
 * finally release. A LayerHandler posts message 1 about once a second to feed playback position to
 * the eachSecondProgress hook, and VAST tracking events travel through the same handler as message
 * 5. VAST responses are fetched with VASTClient and passed to an optional VastResponse listener,
 * while subclasses fill in hooks such as onVideoEnded, handleMessages, handleTrackingEvents and
 * setOrientation.
 */
package com.gardenor.webediads.player.layers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.gardenor.util.network.NetworkUtil;
import com.gardenor.webediads.player.debug.LocalyticsDebug;
import com.gardenor.webediads.player.interfaces.OnBackClickListener;
import com.gardenor.webediads.player.interfaces.OnVolumeChangedListener;
import com.gardenor.webediads.player.interfaces.PlayerInterface;
import com.gardenor.webediads.player.models.MediaData;
import com.gardenor.webediads.player.models.PercentProgressionChecker;
import com.gardenor.webediads.player.models.PlayerEvent;
import com.gardenor.webediads.player.models.PlayerParams;
import com.gardenor.webediads.player.models.StepProcess;
import com.gardenor.webediads.player.models.UiConfiguration;
import com.gardenor.webediads.player.models.tags.ga.CustomDimensions;
import com.gardenor.webediads.player.models.tags.ga.CustomMetrics;
import com.gardenor.webediads.player.models.tags.ga.TaggingGA;
import com.gardenor.webediads.player.models.tags.global.PercentTracking;
import com.gardenor.webediads.player.models.tags.krux.KruxEvent;
import com.gardenor.webediads.player.models.tags.krux.KruxSummary;
import com.gardenor.webediads.player.models.tags.krux.TaggingKrux;
import com.gardenor.webediads.player.models.tags.loca.LocalyticsEvent;
import com.gardenor.webediads.player.tv.NowPlayingUtils;
import com.gardenor.webediads.player.util.ExoPlayerWrapper;
import com.gardenor.webediads.player.util.MediaPlayerStateWrapper;
import com.gardenor.webediads.player.vast.VASTClient;
import com.gardenor.webediads.player.views.ImaCancelButton;
import com.gardenor.webediads.player.views.LoadingScreen;

import fr.gardenor.android.player.R;

import java.util.List;

import org.nexage.sourcekit.util.HttpTools;
import org.nexage.sourcekit.vast.model.TRACKING_EVENTS_TYPE;
import org.nexage.sourcekit.vast.model.VASTModel;

/**
 * Layer is a superclass for all different mode of playing video (pre-roll/main/post-roll)
 */

public abstract class Layer implements View.OnClickListener, OnBackClickListener, MediaPlayerStateWrapper.OnPreparedListener, LoadingScreen.OnCancelLoadingListener {

    /**
     * Extra key that carries the sending layer's class name in the VAST error broadcast built by
     * sendVastErrorEvent.
     */
    public static final String LAYER_TYPE = "com.gardenor.webediads.player.layerType";

    /**
     * Extra keys and action for the local VAST error broadcast; VAST_ERROR carries the Throwable
     * as a Serializable extra.
     */
    public static final String VAST_URL = "com.gardenor.webediads.player.vastUrl";
    public static final String VAST_ERROR = "com.gardenor.webediads.player.vastError";
    public static final String VAST_ERROR_ACTION = "com.gardenor.webediads.player.action.VAST_ERROR";

    /**
     * Root view passed to the constructor; it is cast, so it must be a RelativeLayout, and it
     * supplies the Context and Resources for the whole layer.
     */
    public RelativeLayout rootView;
    private SimpleExoPlayerView exoPlayerView;
    private final ViewGroup prerollLayout;
    /**
     * Created in code rather than inflated; it sits in prerollLayout only between the IMA LOADED
     * and ALL_ADS_COMPLETED events.
     */
    private final ImaCancelButton cancelButton;
    private ExoPlayerWrapper exoPlayerWrapper;
    private LoadingScreen loadingScreen;
    /**
     * Rebuilt on every play() and sent as the SUMMARY Krux event on stop().
     */
    protected KruxSummary kruxSummary;

    /**
     * Replaced on each setVideoURI; onReadyToPlay and setVideoInfos write into it, so setVideoURI
     * has to run before them.
     */
    MediaData mMediaData;

    protected LayerHandler mHandler;

    private static final String TAG = "Layer";
    public static final int UPDATE_DELAY = 1000;
    private OnVolumeChangedListener onVolumeChangedListener;
    /**
     * TV-only media session, created in play() on TV devices, deactivated on stop() and released
     * in release().
     */
    MediaSession mSession;

    private PlayerInterface playerInterface;
    private PlayerParams playerParams;

    private VastResponse vastResponse;
    private VolumeKeyReceiver keyReceiver;
    protected VASTModel vastModel;

    private boolean isReleased = false;
    /**
     * Static, so the video-player/starts event is raised only by the first Layer built while the
     * class is loaded, whatever later instances do.
     */
    private static boolean isPlayerStartEventSent = false;
    /**
     * Per-media flag, cleared by setVideoURI, so that the first play() after each new URI raises
     * PlayerEvent.Start once.
     */
    private boolean isStartEventSent = false;

    private boolean isCastEnabled = true;
    /**
     * Last progression percent; stop() converts it with TaggingKrux.getSentPercent for the Krux
     * summary.
     */
    protected int latestPercentProgression;
    /**
     * Rebuilt in onReadyToPlay from the media duration and the PercentTracking thresholds.
     */
    protected PercentProgressionChecker percentProgressionChecker;

    public Layer(View view, final PlayerInterface playerInterface, final PlayerParams playerParams) {
        // Handler() with no Looper argument binds to the Looper of the constructing thread, so the
        // layer has to be built on a thread that has one, usually the main thread.
        mHandler = new LayerHandler();
        this.playerInterface = playerInterface;
        this.playerParams = playerParams;

        rootView = (RelativeLayout) view;

        if (!isPlayerStartEventSent) {
            isPlayerStartEventSent = true;
            raiseGoogleAnalyticsEvent("video-player", "starts");
        }

        // Views are looked up by id inside the root, so the layout passed in must contain all
        // three of them.
        exoPlayerView = view.findViewById(R.id.webediads_exo_player_video_view);
        prerollLayout = view.findViewById(R.id.webediads_player_video_preroll_header_footer);
        loadingScreen = view.findViewById(R.id.webediads_player_loading_screen);
        loadingScreen.skin(playerParams.getUiConfiguration());

        cancelButton = new ImaCancelButton(getContext());
        cancelButton.skin(playerParams.getUiConfiguration());

        // The loading screen's cancel action reaches onCancelLoading, which forwards it to the
        // PlayerInterface when one is set.
        loadingScreen.setOnCancel(this);

        // The loading screen stays visible until setVideoURI or play hides it.
        showLoadingScreen();

        // The wrapper takes the cast flag from the field, which still holds its initial true here;
        // later setCastEnabled calls forward any change.
        exoPlayerWrapper = new ExoPlayerWrapper(getContext(), exoPlayerView, prerollLayout, playerParams);
        exoPlayerWrapper.setCastEnabled(isCastEnabled);

        exoPlayerWrapper.setExoPlayerState(new ExoPlayerWrapper.ExoPlayerState() {
            @Override
            public void onPlayerReadyToPlay() {
                onReadyToPlay();
            }

            @Override
            public void onPlayerEnded() {
                onVideoEnded();
            }

            @Override
            public void onPlayerEvent(AdEvent adEvent) {
                // Maps IMA ad lifecycle events to UI changes and tagging; types not listed are
                // ignored.
                switch (adEvent.getType()) {
                    case LOADED:
                        // LOADED can arrive more than once; showCancelButton adds the button only
                        // while it has no parent.
                        showCancelButton();
                        raiseGoogleAnalyticsEvent("video-player", "calls-vast");
                        break;
                    case STARTED:
                        Bundle bundle = new Bundle();
                        bundle.putString("WEBEDIADS_BUNDLE_KRUX_AD_ID", adEvent.getAd().getAdId());
                        raiseKruxEvent(KruxEvent.PREROLL_START, bundle);
                        raiseGoogleAnalyticsEvent("starts");
                        // Done after the ad starts, so the cancel button is drawn above the ad's
                        // own views.
                        cancelButton.bringToFront();
                        break;
                    case FIRST_QUARTILE:
                        raiseGoogleAnalyticsEvent("play-25");
                        break;
                    case MIDPOINT:
                        raiseGoogleAnalyticsEvent("play-50");
                        break;
                    case THIRD_QUARTILE:
                        raiseGoogleAnalyticsEvent("play-75");
                        break;
                    case COMPLETED:
                        raiseGoogleAnalyticsEvent("finish");
                        break;
                    case CLICKED:
                        raiseGoogleAnalyticsEvent("click");
                        bundle = new Bundle();
                        bundle.putString("WEBEDIADS_BUNDLE_KRUX_AD_ID", adEvent.getAd().getAdId());
                        raiseKruxEvent(KruxEvent.PREROLL_CLICKED, bundle);
                        break;
                    case SKIPPED:
                        // Posted through the handler as message 5, so handleTrackingEvents runs
                        // later on the handler's Looper, and only if a VAST model is loaded.
                        getHandler().sendTrackingEvent(TRACKING_EVENTS_TYPE.skip);
                        raiseGoogleAnalyticsEvent("skip");
                        break;
                    case ALL_ADS_COMPLETED:
                        // The final IMA event takes the cancel button out of the layout; a later
                        // LOADED can add it back.
                        prerollLayout.removeView(cancelButton);
                        break;
                    default:
                        break;
                }
            }
        });

        exoPlayerWrapper.setChromeCastState(new ExoPlayerWrapper.ChromeCastState() {
            @Override
            public void onSessionStarted() {
                // A cast session start is reported as a player event, an analytics event and a
                // debug log.
                raisePlayerEvent(PlayerEvent.Chromecast);
                raiseGoogleAnalyticsEvent("chromecast");
                LocalyticsDebug.logEvent("chromecast", "start");
            }
        });

        // Called from this constructor, so any override runs before the subclass constructor body
        // has set its own fields.
        onVideoViewChanged();
    }

    /**
     * Stores the flag and pushes it to the wrapper when one exists, since setExoPlayerWrapper can
     * put null there.
     */
    public void setCastEnabled(boolean isCastEnabled) {
        this.isCastEnabled = isCastEnabled;

        if (exoPlayerWrapper != null) {
            exoPlayerWrapper.setCastEnabled(isCastEnabled);
        }
    }

    /**
     * Lifecycle calls are forwarded straight to the wrapper with no null check, so a wrapper must
     * be set.
     */
    public void onResume() {
        exoPlayerWrapper.onResume();
    }

    public void onPause() {
        exoPlayerWrapper.onPause();
    }

    public void onDestroy() {
        exoPlayerWrapper.onDestroy();
    }

    public boolean isReleased() {
        return isReleased;
    }

    /**
     * Marks the layer released, drops the volume receiver and the per-second timer, and on
     * Lollipop and later deactivates and releases the TV session; the wrapper itself is left to
     * onDestroy.
     */
    public void release() {
        isReleased = true;
        setOnVolumeChangedListener(null);
        stopEachSecondTimer();

        if (mSession != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mSession.setActive(false);
            mSession.release();
        }
    }

    @Deprecated
    public void onVideoViewChanged() {
    }

    /**
     * A null listener unregisters the volume receiver and any other value registers it again, so
     * volume broadcasts are received only while a listener exists.
     */
    public void setOnVolumeChangedListener(OnVolumeChangedListener onVolumeChangedListener) {
        this.onVolumeChangedListener = onVolumeChangedListener;

        if (onVolumeChangedListener == null) {
            unsetVolumeChangedListener();
        } else {
            setVolumeChangedListener();
        }
    }

    private void setVolumeChangedListener() {
        // Avoid leaving a previously registered receiver behind
        unsetVolumeChangedListener();
        keyReceiver = new VolumeKeyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
        // Registered on getContext(), the same Context that unsetVolumeChangedListener uses to
        // unregister, so the two stay paired.
        getContext().registerReceiver(keyReceiver, filter);
    }

    private void unsetVolumeChangedListener() {
        if (keyReceiver != null) {
            getContext().unregisterReceiver(keyReceiver);
            keyReceiver = null;
        }
    }

    @Override
    public void onCancelLoading() {
        if (playerInterface != null) {
            playerInterface.onCancelLoading();
        }
    }

    @Override
    public void onPrepared(MediaPlayerStateWrapper playerStateWrapper) {
        onReadyToPlay();
    }

    /**
     * Records the duration in MediaData, refreshes the TV now-playing metadata when a session
     * exists, and starts a fresh PercentProgressionChecker for that duration.
     */
    protected void onReadyToPlay() {
        int duration = getExoPlayerWrapper().getDuration();
        mMediaData.setDuration(duration);

        if (mSession != null) {
            NowPlayingUtils.updateMetadata(getContext(), mSession, mMediaData);
        }

        percentProgressionChecker = new PercentProgressionChecker(duration, PercentTracking.trackingPercentages);
    }

    protected void onVideoEnded() {
        // Override me
    }

    private void blackScreen() {
    }

    /**
     * Fires only when the volume crosses zero: previous 0 and current 3 gives onUnmute, 5 to 0
     * gives onMute, and 2 to 4 or 0 to 0 give nothing.
     */
    protected void handleVolumeChanged(int currentVolume, int previousVolume) {
        if (onVolumeChangedListener == null) return;

        if (previousVolume == 0 && currentVolume > 0) {
            onVolumeChangedListener.onUnmute();
        } else if (previousVolume > 0 && currentVolume == 0) {
            onVolumeChangedListener.onMute();
        }
    }

    @Override
    public void onBackClicked() {
    }

    @Override
    public void onClick(View view) {
    }

    public void showLoadingScreen() {
        loadingScreen.show();
    }

    public void hideLoadingScreen() {
        loadingScreen.hide();
    }

    public void startEachSecondTimer() {
        // Message 1 starts the LayerHandler tick loop; the handler clears pending ticks first, so
        // calling this while the loop runs does not double the rate.
        mHandler.sendEmptyMessage(1);
    }

    public void stopEachSecondTimer() {
        // Removes any pending tick, which ends the loop because each tick schedules the next one.
        mHandler.removeMessages(1);
    }

    /**
     * Resets the Start flag and hands both URIs to the wrapper, where a null ad URI means content
     * only. It then starts a new MediaData for the content URL and hides the loading screen.
     */
    public void setVideoURI(@Nullable String adUri, String contentUri) {
        isStartEventSent = false;

        Uri adTagUri = adUri != null ? Uri.parse(adUri) : null;
        Uri contentTagUri = Uri.parse(contentUri);
        getExoPlayerWrapper().setVideoURI(adTagUri, contentTagUri);

        mMediaData = new MediaData();
        mMediaData.setContentUrl(contentUri);

        hideLoadingScreen();
    }

    public void setVideoURI(String videoUri) {
        setVideoURI(null, videoUri);
    }

    /**
     * Fills the MediaData created by setVideoURI and pushes it to the TV session when one exists.
     */
    public void setVideoInfos(String title, String posterHdUrl, String posterUrl) {
        mMediaData.setTitle(title);
        mMediaData.setPosterHdUrl(posterHdUrl);
        mMediaData.setPosterUrl(posterUrl);

        if (mSession != null) {
            NowPlayingUtils.updateMetadata(getContext(), mSession, mMediaData);
        }
    }

    /**
     * Order matters here: the summary is rebuilt before playback so stop() reports this run, the
     * timer starts after play, and Start is raised only on the first play of the current URI.
     */
    public void play() {
        kruxSummary = new KruxSummary();
        kruxSummary.setStepProcess(getCurrentStep());
        // For steps other than content, the VAST ad id is attached to the summary when a model is
        // loaded.
        if(!getCurrentStep().equals(StepProcess.CONTENT) && getVastModel() != null) {
            kruxSummary.setVastAdId(getVastModel().getAdId());
        }
        hideLoadingScreen();
        getExoPlayerWrapper().play();
        startEachSecondTimer();

        raisePlayerEvent(PlayerEvent.Play);

        if (!isStartEventSent) {
            isStartEventSent = true;
            raisePlayerEvent(PlayerEvent.Start);
        }

        // On TV devices from Lollipop on, the session is created or reused through
        // NowPlayingUtils, then activated and given the playing state at the current position
        // along with the metadata.
        if (getResources().getBoolean(R.bool.webediads_player_is_TV)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mSession = NowPlayingUtils.createMediaSession(getContext(), mSession);
            mSession.setActive(true);
            NowPlayingUtils.setMediaSessionState(mSession, PlaybackState.STATE_PLAYING,
                    getExoPlayerWrapper().getCurrentPosition());
            NowPlayingUtils.updateMetadata(getContext(), mSession, mMediaData);
        }
    }

    /**
     * The session is set to paused at the current position before the player itself is paused.
     */
    public void pause() {
        if (mSession != null) {
            NowPlayingUtils.setMediaSessionState(mSession, PlaybackState.STATE_PAUSED,
                    getExoPlayerWrapper().getCurrentPosition());
        }

        getExoPlayerWrapper().pause();
        stopEachSecondTimer();
        raisePlayerEvent(PlayerEvent.Pause);
    }

    /**
     * Stops playback and the timer, and deactivates the session while keeping it for release(). It
     * then sends the Krux summary only if play() built one.
     */
    public void stop() {
        getExoPlayerWrapper().stop();
        stopEachSecondTimer();
        raisePlayerEvent(PlayerEvent.Stop);

        if (mSession != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mSession.setActive(false);
        }

        if (kruxSummary != null) {
            kruxSummary.setProgressionPercent(TaggingKrux.getSentPercent(latestPercentProgression));

            Bundle bundle = new Bundle();
            bundle.putParcelable("WEBEDIADS_BUNDLE_KRUX_SUMMARY", kruxSummary);
            raiseKruxEvent(KruxEvent.SUMMARY, bundle);

        }
    }

    /**
     * Hook for handler messages other than 1 and 5.
     */
    protected void handleMessages(Message msg) {
    }

    /**
     * Hook called on each tick with the current playback position.
     */
    protected void eachSecondProgress(int position) {
    }

    /**
     * Hook checked after each tick; returning false ends the loop until startEachSecondTimer is
     * called again.
     */
    protected boolean continueUpdate() {
        return true;
    }

    public Context getContext() {
        return rootView.getContext();
    }

    public SimpleExoPlayerView getExoPlayerView() {
        return exoPlayerView;
    }

    public void setExoPlayerView(SimpleExoPlayerView exoPlayerView) {
        this.exoPlayerView = exoPlayerView;
    }

    public ExoPlayerWrapper getExoPlayerWrapper() {
        return exoPlayerWrapper;
    }

    public void setExoPlayerWrapper(ExoPlayerWrapper exoPlayerWrapper) {
        this.exoPlayerWrapper = exoPlayerWrapper;
    }

    public LayerHandler getHandler() {
        return mHandler;
    }

    /**
     * Derived from the runtime class: PostrollPlayerLayer maps to POSTROLL, MainPlayerLayer to
     * CONTENT, and any other subclass to null. That value goes into both raisePlayerEvent forms.
     */
    public StepProcess getCurrentStep() {

        if (this instanceof PostrollPlayerLayer) {
            return StepProcess.POSTROLL;
        } else if (this instanceof MainPlayerLayer) {
            return StepProcess.CONTENT;
        }
        return null;
    }

    /**
     * Raises the calls-vast analytics event and logs the URL, then starts a VASTClient request
     * whose outcome arrives through vastLoadingResponse.
     */
    public void loadVastModel(String vastUrl) {

        raiseGoogleAnalyticsEvent("video-player", "calls-vast");

        LocalyticsDebug.logEvent("vast load", vastUrl);
        Log.d("vast load", vastUrl);

        new VASTClient(vastLoadingResponse).execute(vastUrl);
    }


    /**
     * Bridges VASTClient results to this layer. On success the model is stored through
     * setVastModel before the VastResponse listener is notified, so the listener can already read
     * getVastModel. Both paths log the outcome.
     */
    VASTClient.Response vastLoadingResponse = new VASTClient.Response() {
        @Override
        public void onVASTSuccess(VASTModel model) {

            // Log label built from one getAdId() value per counted ad, separated by spaces, or
            // "vast null" when there is no model.
            String adId = "";
            if (model == null) {
                adId = "vast null";
            } else {
                for (int i = 0; i < model.getCountAd(); i++) {
                    adId += model.getAdId() + " ";
                }
            }

            LocalyticsDebug.logEvent("vast response", "ok " + adId);
            Log.d("vast response", "ok " + adId);

            setVastModel(model);

            if (vastResponse != null) {
                vastResponse.onVastSuccess();
            }

            // Runs after the listener check, so it happens even when no VastResponse is set.
            HttpTools.recordWID(getContext());
        }

        @Override
        public void onVASTError(Exception exception) {

            LocalyticsDebug.logEvent("vast response", "failed");
            Log.w(TAG, "VAST failed", exception);


            if (vastResponse != null) {
                vastResponse.onVastError(exception);
            }
        }
    };

    public VASTModel getVastModel() {
        return vastModel;
    }

    public VastResponse getVastResponse() {
        return vastResponse;
    }

    /**
     * Stores the model, then logs its ad ids and the calling stack to Localytics debug and logcat.
     */
    public void setVastModel(VASTModel vastModel) {

        this.vastModel = vastModel;

        String adId = "";
        if (vastModel == null) {
            adId = "vast null";
        } else {
            for (int i = 0; i < vastModel.getCountAd(); i++) {
                adId += vastModel.getAdId() + " ";
            }
        }

        LocalyticsDebug.logEvent("set vastmodel", adId);
        LocalyticsDebug.logEvent("set vastmodel", Thread.currentThread().getStackTrace());
        Log.d("set vastmodel", adId);
        Log.d("set vastmodel", Thread.currentThread().getStackTrace().toString());
    }

    public void setVastResponse(VastResponse vastResponse) {
        this.vastResponse = vastResponse;
    }

    public PlayerInterface getPlayerInterface() {
        return playerInterface;
    }

    public PlayerParams getPlayerParams() {
      return playerParams;
    }

    public UiConfiguration getUiConfiguration() {
        return playerParams.getUiConfiguration();
    }

    /**
     * Every player event carries the step from getCurrentStep; this form sends a null bundle.
     */
    public void raisePlayerEvent(PlayerEvent event) {
        getPlayerInterface().onPlayerEvent(getCurrentStep(), event, null);
    }

    public void raisePlayerEvent(PlayerEvent event, Bundle bundle) {
        getPlayerInterface().onPlayerEvent(getCurrentStep(), event, bundle);
    }

    public void raiseLocalyticsEvent(LocalyticsEvent event, Bundle bundle) {
        getPlayerInterface().onTaggingLocalytics(event, bundle);
    }

    public void raiseKruxEvent(KruxEvent event, @Nullable Bundle bundle) {
        getPlayerInterface().onTaggingKrux(event, bundle);
    }
    /**
     * Sends an empty Bundle rather than null.
     */
    public void raiseKruxEvent(KruxEvent event) {
        getPlayerInterface().onTaggingKrux(event, new Bundle());
    }

    /**
     * Like the other analytics paths, it does nothing without Google Analytics ids; it adds crash
     * details to the usual dimensions.
     */
    public  void raiseGoogleAnalyticsEventCrash(String category, String action, String label) {
        if (!PlayerParams.hasGoogleAnalyticsIds()) return;
        CustomDimensions customDimension = getCustomDimensions();
        customDimension.putCrashDetails(label);
        raiseGoogleAnalyticsEvent(customDimension, getCustomMetrics(), category, action, playerParams
                .getContentMedia()
                .getQualityMedias());
    }

    /**
     * The category comes from TaggingGA.getCategory for this layer, and the quality list comes
     * from the content media.
     */
    public void raiseGoogleAnalyticsEvent(String action) {
        if (!PlayerParams.hasGoogleAnalyticsIds()) return;
        raiseGoogleAnalyticsEvent(TaggingGA.getCategory(this), action, playerParams
                .getContentMedia()
                .getQualityMedias());
    }

    public void raiseGoogleAnalyticsEvent(String category, String action) {
        if (!PlayerParams.hasGoogleAnalyticsIds()) return;
        raiseGoogleAnalyticsEvent(category, action, playerParams.getContentMedia().getQualityMedias());
    }

    public void raiseGoogleAnalyticsEvent(String category, String action, String listQualityVideo) {
        if (!PlayerParams.hasGoogleAnalyticsIds()) return;
        raiseGoogleAnalyticsEvent(getCustomDimensions(), getCustomMetrics(), category, action, listQualityVideo);
    }

    /**
     * Final step of every raiseGoogleAnalyticsEvent overload; it has no ids check of its own, so
     * direct callers skip that gate.
     */
    public void raiseGoogleAnalyticsEvent(CustomDimensions customDimensions, CustomMetrics customMetrics, String category, String action, String listQualityVideo) {
        getPlayerInterface().onTaggingGoogleAnalytics(customDimensions, customMetrics, category, action, listQualityVideo);
    }

    /**
     * Builds a new set for each event and adds each dimension only when its value is non-null, so
     * unknown values are left out rather than sent empty.
     */
    public CustomDimensions getCustomDimensions() {
        CustomDimensions customDimension = new CustomDimensions();
        if (playerParams.getContentMedia().getContentTitle() != null) {
            customDimension.putVideoTitle(playerParams.getContentMedia().getContentTitle());
        }
        if (getCustomDimensionVideoPlayingTitle() != null) {
            customDimension.putVideoPlayingTitle(getCustomDimensionVideoPlayingTitle());
        }
        if(getCustomDimensionVastURL() != null) {
            customDimension.putVastUrl(getCustomDimensionVastURL());
        }
        if(getCustomDimensionVideoPlayingQuality() != null) {
            customDimension.putVideoPlayingQuality(getCustomDimensionVideoPlayingQuality());
        }
        return customDimension;
    }

    /**
     * Only postroll layers report a VAST URL dimension.
     */
    public String getCustomDimensionVastURL() {
        if (this instanceof PostrollPlayerLayer) {
            return playerParams.getContentMedia().getPostrollVastUrl();
        }
        return null;
    }

    /**
     * Postroll layers take the title from the VAST postroll ad parameters and main layers take it
     * from the content media; either returns null when any link in that chain is missing.
     */
    protected String getCustomDimensionVideoPlayingTitle() {
        String videoTitle = null;
        if (this instanceof PostrollPlayerLayer) {
            if (((PostrollPlayerLayer) this).getVastModel() != null
                    && ((PostrollPlayerLayer)this).getVastModel().getPostrollAdParameters() != null
                    && ((PostrollPlayerLayer) this).getVastModel().getPostrollAdParameters().getTitle() != null) {
                videoTitle =((PostrollPlayerLayer) this).getVastModel().getPostrollAdParameters().getTitle();
            }
        }
        else if (this instanceof MainPlayerLayer) {
            if (playerParams != null && playerParams.getContentMedia() != null
                    &&  playerParams.getContentMedia().getContentTitle() != null) {
                videoTitle = playerParams.getContentMedia().getContentTitle();
            }
        }
        return videoTitle;
    }

    /**
     * Reads MainPlayerLayer.mCurrentQuality; other layers report no quality.
     */
    public String getCustomDimensionVideoPlayingQuality() {
        if (this instanceof MainPlayerLayer) {
            return ((MainPlayerLayer) this).mCurrentQuality;
        }
        return null;
    }

    public CustomMetrics getCustomMetrics() {
        CustomMetrics customMetrics = new CustomMetrics();
        // A wrapper duration of -1 is left out of the metrics.
        if(getExoPlayerWrapper() != null && getExoPlayerWrapper().getDuration() != -1) {
            customMetrics.putVideoPlayingLength(getExoPlayerWrapper().getDuration());
        }
        return customMetrics;
    }

    /**
     * Hits the VAST model's bad-ad impression URLs and logs them when there are any. It then
     * removes the bad ads and clears the model cache only if at least one was removed.
     */
    public void hitEventualBlackAd() {
        if (vastModel == null) return;

        List badAdImpression = vastModel.getBadAdImpression();
        NetworkUtil.hit(badAdImpression);

        if (badAdImpression != null && !badAdImpression.isEmpty()) {
            Log.d("Hitman", "ad with id = 0 " + badAdImpression.toString());
        }

        if (vastModel.removeBadAd() > 0) {
            vastModel.clearCache();
        }
    }

    protected void handleTrackingEvents(TRACKING_EVENTS_TYPE type) {
    }

    /**
     * Each subclass applies the orientation value itself.
     */
    public abstract void setOrientation(int orientation);

    public Resources getResources() {
        return rootView.getResources();
    }

    /**
     * Listener for loadVastModel results, set with setVastResponse; when it is null, results are
     * only logged.
     */
    public interface VastResponse {

        void onVastSuccess();

        void onVastError(Exception e);
    }

    /**
     * Message 1 is the progress tick and message 5 is a VAST tracking event whose obj is a
     * TRACKING_EVENTS_TYPE; all other messages go to handleMessages.
     */
    protected class LayerHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1:
                    // Clears queued ticks so only one tick chain exists at a time.
                    removeMessages(1);
                    int position = getExoPlayerWrapper().getCurrentPosition();
                    eachSecondProgress(position);
                    if(continueUpdate()) {
                        // Aligns the next tick to the next whole second of media time: at 2350 ms
                        // the delay is 1000 - 350 = 650 ms, and at exactly 3000 ms it is a full
                        // 1000 ms.
                        sendMessageDelayed(obtainMessage(1), Layer.UPDATE_DELAY - (position % UPDATE_DELAY));
                    }
                    break;
                case 5:
                    // Tracking events are dropped when no VAST model is loaded.
                    if (getVastModel() != null) {
                        handleTrackingEvents((TRACKING_EVENTS_TYPE) msg.obj);
                    }
                    break;
                default:
                    handleMessages(msg);
            }
        }

        public void sendTrackingEvent(TRACKING_EVENTS_TYPE type) {
            // Queues the event instead of handling it inline, so it is processed in order with the
            // ticks on the handler's Looper.
            sendMessage(obtainMessage(5, type));
        }
    }

    /**
     * Receiver trap for VolumeKey press, use to handle mute/unmute of player.
     * Be carefull with all actions processed here, it can be tricky.
     */
    private class VolumeKeyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Missing volume extras read as 0 through Bundle.getInt, and handleVolumeChanged
            // treats 0 as muted.
            Bundle bundle = intent.getExtras();
            int currentVolume = bundle.getInt("android.media.EXTRA_VOLUME_STREAM_VALUE");
            int previousVolume = bundle.getInt("android.media.EXTRA_PREV_VOLUME_STREAM_VALUE");

            handleVolumeChanged(currentVolume, previousVolume);
        }
    }

    /**
     * Broadcasts a VAST failure through LocalBroadcastManager, so only receivers in this app
     * process see it; nothing is sent when there is no Context.
     */
    protected void sendVastErrorEvent(String vastUrl, Throwable error) {
        Intent intent = new Intent(Layer.VAST_ERROR_ACTION);
        intent.putExtra(Layer.LAYER_TYPE, getClass().getName());
        intent.putExtra(Layer.VAST_URL, vastUrl);
        intent.putExtra(Layer.VAST_ERROR, error);

        if (getContext() != null) {
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        }
    }

    /**
     * Adds the button only when it has no parent, since ViewGroup.addView throws for a view that
     * already has one.
     */
    private void showCancelButton() {
        if (cancelButton.getParent() == null) {
            prerollLayout.addView(cancelButton);
        }
    }
}
