/*
 * Runs the launch screen and decides which screen follows it. It binds SplashDelegateService and
 * registers as its callbacks, may show an interstitial ad, and sends opening analytics. When the
 * service calls goToNext with no ad pending, launchMainActivity asks the service to manage the
 * token. sendNextActivityIntent then routes to home, to the locality selector, or to the deep link
 * in the intent data, refreshing localities from the API first when needed. Ad clicks on links
 * starting with ccg are opened as deep links and flagged, so home is not opened as well.
 */
package com.gardenor.ccgsocle.activities.home;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bratadex.model.ApiRequestParams;
import com.bratadex.model.interfaces.ILocality;
import com.bratadex.model.interfaces.INetwork;
import com.bratadex.model.ui_models.ProgressUiModel;
import com.bratadex.rx.subscriber.BaseSubscriber;
import com.localytics.android.Localytics;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.analytics.ga.event.GAEventTag;
import com.gardenor.ccgsocle.BaseMainApplication;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.activities.selector.LocalitySelectorActivity;
import com.gardenor.ccgsocle.analytics.ga.HelperGA;
import com.gardenor.ccgsocle.analytics.loca.LocaHelper;
import com.gardenor.ccgsocle.data.DeepLinkResolver;
import com.gardenor.ccgsocle.data.LocalityManager;
import com.gardenor.ccgsocle.data.UserPreferences;
import com.gardenor.ccgsocle.fragments.errors.SitesApiErrorDialog;
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.errors.SiteApiErrorDialogVM;
import com.gardenor.ccgsocle.services.SplashDelegateService;
import com.gardenor.ccgsocle.utils.ReachabilityHelper;
import com.gardenor.ccgsocle.utils.SmartHelper;
import com.gardenor.core.ads.interstitial.adapters.EasyInterstitialBaseAdapter;
import com.gardenor.core.ads.smart.adapters.EasySmartInterstitialAdapter;
import com.gardenor.core.ads.smart.interfaces.EasySASAdClickHandler;
import com.gardenor.core.ads.smart.models.EasySmartArgs;
import com.gardenor.core.ads.smart.views.EasySASInterstitialView;
import com.gardenor.core.splash.activities.EasySplashActivity;
import com.gardenor.local_sdk.api.classic.ApiObservableCache;
import com.gardenor.local_sdk.model.object.Agglomeration;
import com.gardenor.util.collection.IterUtil;

import java.util.concurrent.TimeUnit;

public abstract class BaseSplashActivity extends EasySplashActivity implements SplashDelegateService.Callbacks {

    private static final String TAG = "SplashActivity";

    /**
     * Set once an Open event has been sent; public and static, so it is visible process-wide.
     */
    public static boolean sOpenTagSent = false;

    /**
     * Last URL offered to the interstitial click handler; onInterstitialClicked reads it.
     */
    private String mOverridenLink = null;
    /**
     * Set when an ad click opened a deep link. Routing then skips opening HomeActivity but still
     * finishes this screen.
     */
    private boolean mHasInterstitialOpened = false;

    private EasySmartInterstitialAdapter mInterstialAdapter;
    private ILocality mLocalitySelected;
    private INetwork mNetwork;

    private SplashDelegateService mService;

    /**
     * CLEAR_TOP with NEW_TASK brings an existing SplashActivity to the top, dropping activities
     * above it, and allows starting from a non-activity context. The link travels as intent data,
     * which isDeeplinkAsked checks later.
     */
    public static void openMe(Context context, Uri data) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.setData(data);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A launch that carries a link disables interstitials, so the link opens without an ad
        // first.
        if (isDeeplinkAsked())
            getEasyDelegate().setInterstitialEnabled(false);
        // Binding is asynchronous. mService stays null until onServiceConnected, and until then
        // launchMainActivity does nothing.
        SplashDelegateService.startAndBindMe(this, mConnection);
        // Clears the app-wide flag, so UriHandlerActivity sends later links straight through
        // instead of back to splash.
        BaseMainApplication.sShouldRequestTokenUserAndStuff = false;
    }

    /**
     * An offline launch only records that it was offline. Online, a launch after an offline one
     * first sends an extra Open event built with session dims false, then the regular event with
     * true, clears the offline flag and sets sOpenTagSent. Dimension 11 holds the open type.
     * Localytics dims are sent either way.
     */
    private void tagOpening() {
        if (!ReachabilityHelper.isConnected(this)) {
            UserPreferences.INSTANCE.setWasOfflineLastTime(this, true);
        } else {
            if (UserPreferences.INSTANCE.wasOfflineLastTime(this)) {
                GAEventTag.GAEventTagBuilder closingTagBuilder = (GAEventTag.GAEventTagBuilder) TagManager.ga().event(Category.UX, "Open")
                        .label("Open")
                        .customDimens(11, HelperGA.getOpenType(getIntent()));
                closingTagBuilder.customDimens(HelperGA.getSessionCustomDims(this, false));
                closingTagBuilder.tag();
            }
            GAEventTag.GAEventTagBuilder openTagBuilder = (GAEventTag.GAEventTagBuilder) TagManager.ga().event(Category.UX, "Open")
                    .label("Open")
                    .customDimens(11, HelperGA.getOpenType(getIntent()));
            openTagBuilder.customDimens(HelperGA.getSessionCustomDims(this, true));
            openTagBuilder.tag();

            UserPreferences.INSTANCE.setWasOfflineLastTime(this, false);
            sOpenTagSent = true;
        }
        LocaHelper.sendCustomDims(this);
    }

    /**
     * Asks the splash service to manage the token.
     */
    @Override
    protected void launchMainActivity(boolean manageToken) {
        if (mService != null)
            mService.manageToken();
    }

    @Override
    public void sendNextActivityIntent() {
        // Analytics are sent before any routing, once per call.
        tagOpening();
        if (LocalityManager.get().getCurrentLocality() == null && TextUtils.isEmpty("premiere")) {
            Log.d("ApiCall", "API CALL : call first time");
            if (isDeeplinkAsked()) {
                UserPreferences.INSTANCE.addUriToOpen(this, getDeeplink());
            }

            ApiRequestParams.Builder requestParamsBuilder = new ApiRequestParams.Builder();
            requestParamsBuilder.theaterCode("null");

            ApiObservableCache.INSTANCE.localities(requestParamsBuilder.build()).subscribe(new BaseSubscriber<INetwork>() {
                @Override
                public void onFailure(Throwable e) {
                    Log.d(TAG, "Exception while getting theatre during Splash. Opening straight Home activity without updating Theatre");
                    // With no secondary locality there is nothing to fall back on, so the retry
                    // dialog opens. Otherwise home opens with the data already held.
                    if (LocalityManager.get().getCurrentSecondaryLocality() == null) {
                        showErrorDialog();
                    } else {
                        HomeActivity.openMe(BaseSplashActivity.this);
                        finish();
                    }
                }

                @Override
                public void next(INetwork iNetwork) {
                    LocalityManager localityManager = LocalityManager.get();
                    // The first locality is adopted. If it is an agglomeration with theaters, its
                    // first theater is used instead. An empty list leaves the current locality
                    // unchanged.
                    if (!IterUtil.isEmpty(iNetwork.getLocalities())) {
                        ILocality locality = (ILocality) iNetwork.getLocalities().get(0);
                        if (locality instanceof Agglomeration) {
                            Agglomeration firstAgglomeration = (Agglomeration) locality;
                            if (!IterUtil.isEmpty(firstAgglomeration.getTheaters()))
                                locality = (ILocality) firstAgglomeration.getTheaters().get(0);
                        }
                        localityManager.updateCurrentLocality(locality);
                    }
                    // An ad click may already have opened a deep link, in which case only this
                    // screen closes.
                    if (!mHasInterstitialOpened)
                        HomeActivity.openMe(BaseSplashActivity.this);
                    finish();
                }
            });

        } else if (LocalityManager.get().getCurrentLocality() == null){
            // Stored so the link is not lost while the user picks a first locality.
            if (isDeeplinkAsked()) {
                UserPreferences.INSTANCE.addUriToOpen(this, getDeeplink());
            }

            LocalitySelectorActivity.openFirstTimeEver(this);
            finish();
        } else {
            if (isDeeplinkAsked()) {
                Uri deeplink = getDeeplink();
                // A theaters parameter means the locality is switched before the link opens.
                if (deeplink.getQueryParameter("theaters") != null) {
                    updateLocalityAndOpenDeeplink(deeplink);
                } else {
                    DeepLinkResolver.openFromUri(BaseSplashActivity.this, deeplink);
                    finish();
                }
            } else {
                    if (!mHasInterstitialOpened)
                        HomeActivity.openMe(this);
                    finish();
            }
        }
    }

    /**
     * Shows the error dialog and observes its view model. A finished request without error opens
     * home, a finished request with an error shows the dialog again, and a true cancel closes this
     * screen. Updates still in progress are ignored.
     */
    private void showErrorDialog() {
        SitesApiErrorDialog apiErrorDialog = SitesApiErrorDialog.getInstance(this);
        apiErrorDialog.show(getSupportFragmentManager(), "ERROR_DIALOG");
        SiteApiErrorDialogVM apiErrorDialogVM = ViewModelProviders.of(this).get(SiteApiErrorDialogVM.class);
        apiErrorDialogVM.getRequestUiModelLD().observe(this, new Observer<ProgressUiModel>() {
            @Override
            public void onChanged(@Nullable ProgressUiModel progressUiModel) {
                if (progressUiModel != null) {
                    if (!progressUiModel.getInProgress() && !progressUiModel.isError()) {
                        HomeActivity.openMe(BaseSplashActivity.this);
                        finish();
                    } else if (!progressUiModel.getInProgress() && progressUiModel.isError()) {
                        showErrorDialog();
                    }
                }
            }
        });
        apiErrorDialogVM.getCancelLD().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean cancel) {
                if (cancel != null && cancel)
                    finish();
            }
        });
    }

    /**
     * Loads the locality list and switches to the entry whose code matches the theaters parameter.
     * An unknown code keeps the current locality. On success or failure, the link is then opened
     * and this screen finishes.
     */
    private void updateLocalityAndOpenDeeplink(final Uri deeplink) {
        ApiRequestParams.Builder requestParamsBuilder = new ApiRequestParams.Builder();
        if (!TextUtils.isEmpty("premiere"))
            requestParamsBuilder.network("premiere");
        else
            requestParamsBuilder.theaterCode("null");

        ApiObservableCache.INSTANCE.localities(requestParamsBuilder.build()).subscribe(new BaseSubscriber<INetwork>() {
            @Override
            public void onFailure(Throwable e) {
                Log.d(TAG, "Exception while getting theatre to open deeplink. Opening straight to deepling without changing location");
                DeepLinkResolver.openFromUri(BaseSplashActivity.this, deeplink);
                finish();
            }

            @Override
            public void next(INetwork iNetwork) {
                LocalityManager localityManager = LocalityManager.get();
                localityManager.setLocalityList(iNetwork.getLocalities());
                ILocality locality = localityManager.getLocalityWithCode(deeplink.getQueryParameter("theaters"));
                if (locality != null) {
                    localityManager.updateCurrentLocality(locality);
                }
                DeepLinkResolver.openFromUri(BaseSplashActivity.this, deeplink);
                finish();
            }
        });
    }

    @Override
    public void goToNext(boolean hasInterstitialAd, boolean shouldUpdateTokenAndStuff) {
        if (!hasInterstitialAd) {
            launchMainActivity(shouldUpdateTokenAndStuff);
        }
    }

    public Uri getDeeplink() {
        return getIntent().getData();
    }

    /**
     * True only when an intent exists and carries data. Callers here check it before getDeeplink,
     * whose result would otherwise be null.
     */
    public boolean isDeeplinkAsked() {
        return !(getIntent() == null || getIntent().getData() == null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Forwards each new intent to Localytics.
        Localytics.onNewIntent(this, intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * @return the interstitial adapter
     */
    @Nullable
    @Override
    public EasyInterstitialBaseAdapter getInterstitialAdapter() {
        // Builds a new adapter on each call and overwrites mInterstialAdapter. The ignore timeout
        // of 15 minutes becomes 900000 ms through toMillis.
        EasySmartArgs easySmartArgs = EasySmartArgs.Builder.with(SmartHelper.getInterstitialId(),
                getResources().getInteger(R.integer.inter_format_id))
                .target("1.3.7")
                .build();
        mInterstialAdapter = new EasySmartInterstitialAdapter(this, easySmartArgs);
        mInterstialAdapter.setIgnoreTimeout(TimeUnit.MINUTES.toMillis(15));
        mInterstialAdapter.setAdClickHandler(new EasySASAdClickHandler<EasySASInterstitialView>() {
            @Override
            public boolean shouldOverrideLink(EasySASInterstitialView view, String url, boolean fromUser) {
                // Every clicked URL is remembered. Only URLs starting with ccg are intercepted,
                // prepared with beforeOpen and routed through onInterstitialClicked. Returning
                // false leaves all other URLs to the ad view.
                mOverridenLink = url;
                boolean intercept = url.startsWith("ccg");
                if(intercept) {
                    view.beforeOpen();
                    onInterstitialClicked();
                }
                return intercept;
            }
        });
        return mInterstialAdapter;
    }

    @Override
    public void onInterstitialLoaded() {

    }

    @Override
    public void onInterstitialFailed(Exception e) {

    }

    @Override
    public void onNoInterstitialToLoad() {
    }

    @Override
    public void onInterstitialDismissed(int cause) {
    }

    @Override
    public void onInterstitialClicked() {
        // Opens the ad's in-app link and sets the flag that stops routing from also opening home.
        if (mOverridenLink.startsWith("ccg")) {
            mHasInterstitialOpened = true;
            DeepLinkResolver.openFromUri(this, Uri.parse(mOverridenLink));
        }
    }

    @Override
    public boolean canLaunchInterstitial() {
        // Ads are allowed only when a locality is set and the launch link, if any, has no "pub" in
        // its scheme. The && short-circuit means getDeeplink is read only when a link exists.
        return !(isDeeplinkAsked() && getDeeplink().getScheme().contains("pub"))
                && LocalityManager.get().getCurrentLocality() != null;
    }


    /**
     * Once bound, keeps the service instance and registers this activity for its callbacks. A
     * disconnect leaves mService as it was.
     */
    private ServiceConnection mConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            SplashDelegateService.LocalBinder binder = (SplashDelegateService.LocalBinder) service;
            mService = binder.getServiceInstance();
            mService.setCallbacks(BaseSplashActivity.this);
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
        }
    };
}
