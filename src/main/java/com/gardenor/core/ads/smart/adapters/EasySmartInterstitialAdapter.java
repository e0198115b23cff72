/*
 * Loads a SmartAdServer interstitial for one page and reports the outcome to the listener on the
 * UI thread. Before loading, it reads the page's last load time from private shared preferences.
 * If the ignore timeout has not yet passed since then, it reports that there is no ad instead of
 * loading one. A successful load stores the current time under the page's key, so the wait also
 * holds for other adapters that use the same page id. setIgnoreTimeout and setAdClickHandler take
 * effect only when called before loadInterstitial.
 */
package com.gardenor.core.ads.smart.adapters;

import android.content.Context;
import android.content.SharedPreferences;

import com.gardenor.core.ads.interstitial.adapters.EasyInterstitialBaseAdapter;
import com.gardenor.core.ads.interstitial.interfaces.EasyInterstitialListener;
import com.gardenor.core.ads.smart.interfaces.EasySASAdClickHandler;
import com.gardenor.core.ads.smart.models.EasySmartArgs;
import com.gardenor.core.ads.smart.views.EasySASInterstitialView;
import com.smartadserver.android.library.exception.SASNoAdToDeliverException;
import com.smartadserver.android.library.model.SASAdElement;
import com.smartadserver.android.library.ui.SASAdView;

/**
 * Loads a SmartAdServer interstitial for the page of its {@link EasySmartArgs}. After an ad was
 * shown, the page gets none again until the ignore timeout has passed.
 */
public class EasySmartInterstitialAdapter extends EasyInterstitialBaseAdapter {

    /**
     * A preferences file shared by every adapter; each page has its own key in it, LAST_DISPLAY
     * followed by the page id.
     */
    private static final String PREFERENCES = "easy_smart_interstitial";
    private static final String LAST_DISPLAY = "last_display_";

    private final EasySmartArgs mArgs;
    /**
     * Zero until set; a request is then held back only if the clock reads earlier than the stored
     * time.
     */
    private long mIgnoreTimeout;
    private EasySASAdClickHandler<EasySASInterstitialView> mAdClickHandler;
    private EasySASInterstitialView mInterstitialView;

    public EasySmartInterstitialAdapter(Context context, EasySmartArgs args) {
        super(context);
        mArgs = args;
    }

    /**
     * @param ignoreTimeout milliseconds after a shown ad during which no other one is loaded
     */
    public void setIgnoreTimeout(long ignoreTimeout) {
        mIgnoreTimeout = ignoreTimeout;
    }

    public void setAdClickHandler(EasySASAdClickHandler<EasySASInterstitialView> adClickHandler) {
        mAdClickHandler = adClickHandler;
    }

    @Override
    public void loadInterstitial(Context context, final EasyInterstitialListener listener) {
        final SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        final String lastDisplayKey = LAST_DISPLAY + mArgs.getPageId();
        // A page never shown reads 0, so the elapsed time is the current time. Example: with a
        // timeout of 60000, a last load at 1000000 and now at 1030000, the elapsed 30000 is below
        // 60000, so the listener hears onNoInterstitialToLoad and nothing loads.
        if (System.currentTimeMillis() - preferences.getLong(lastDisplayKey, 0) < mIgnoreTimeout) {
            listener.onNoInterstitialToLoad();
            return;
        }
        // Each load creates a new view; onDestroy releases the one created by the latest load.
        mInterstitialView = new EasySASInterstitialView(context);
        mInterstitialView.setAdClickHandler(mAdClickHandler);
        // The site is the one of the page: the args carry no other.
        mInterstitialView.loadAd(0, mArgs.getPageId(), mArgs.getFormatId(), true, mArgs.getTarget(),
                new SASAdView.AdResponseHandler() {
                    @Override
                    public void adLoadingCompleted(SASAdElement adElement) {
                        // The time is stored when loading completes, which is when the listener is
                        // told the ad is shown; this stored time starts the ignore timeout.
                        preferences.edit().putLong(lastDisplayKey, System.currentTimeMillis()).apply();
                        // The callback is posted to the UI thread, so the listener runs there
                        // whichever thread the SDK answers on.
                        mInterstitialView.executeOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.onInterstitialLoaded();
                            }
                        });
                    }

                    @Override
                    public void adLoadingFailed(final Exception e) {
                        mInterstitialView.executeOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                // An ad server with nothing to deliver is reported as no ad, not
                                // as a failure; no time is stored, so the next request can try at
                                // once.
                                if (e instanceof SASNoAdToDeliverException) {
                                    listener.onNoInterstitialToLoad();
                                } else {
                                    listener.onInterstitialFailed(e);
                                }
                            }
                        });
                    }
                });
    }

    @Override
    public void onDestroy() {
        if (mInterstitialView != null) {
            mInterstitialView.onDestroy();
        }
    }
}
