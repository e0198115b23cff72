// Stand-in for the SmartAdServer display SDK (com.smartadserver.android), which no registry here serves.
// Only the called members. It serves no ad: every load answers SASNoAdToDeliverException.
package com.smartadserver.android.library.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.smartadserver.android.library.exception.SASNoAdToDeliverException;
import com.smartadserver.android.library.model.SASAdElement;

public abstract class SASAdView extends FrameLayout {

    public interface AdResponseHandler {
        void adLoadingCompleted(SASAdElement adElement);

        void adLoadingFailed(Exception e);
    }

    public SASAdView(Context context) {
        super(context);
    }

    public SASAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(int siteId, String pageId, int formatId, boolean master, String target,
                       AdResponseHandler handler) {
        handler.adLoadingFailed(new SASNoAdToDeliverException("No ad to deliver for page " + pageId));
    }

    /**
     * Runs on the main thread: at once when called there, else posted.
     */
    public void executeOnUIThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    public void close() {
        removeAllViews();
    }

    public void onDestroy() {
        removeAllViews();
    }
}
