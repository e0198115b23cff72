/*
 * Booking web view that loads the ticketing URL, or the showtime's reservation URL when none was
 * given, with JavaScript on, a fixed user agent and a logging JavaScript bridge named "android".
 * Its client finishes the activity on one exact URL, starts requestTicket when a URL containing
 * "confirmation" begins loading, and records whether the last finished page was the error page.
 * Back on that page reloads the start URL and clears history once it loads.
 */
package com.gardenor.ccgsocle.fragments.webview;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import java.net.MalformedURLException;

public class ReservationWebViewFragment extends BaseReservationWebViewFragment {

    private static final String TAG = "ReservationView";
    private static final String STAGING_TICKETING = "https://rts-stage.mvtx.me";
    private static final String TICKETING_ENDPOINT = "https://premiere.mvtx.me/";



    private boolean errored;

    private boolean clearHistoryOnLoad;


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final String USER_AGENT = "Mozilla/5.0 (Linux; Android 4.4.4; One Build/KTU84L.H4) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/33.0.0.0 Mobile Safari/537.36 [FB_IAB/FB4A;FBAV/28.0.0.20.16;]";

        mWebView.getSettings().setUserAgentString(USER_AGENT);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Pages can call android.onUrlChange(data), which only logs the data.
        mWebView.addJavascriptInterface(new MyJavaScriptInterface(), "android");
    }

    class MyJavaScriptInterface {

        @JavascriptInterface
        public void onUrlChange(String data) {
            Log.d("onPageChanged", "onUrlChange" + data);

        }
    }

    @Override
    protected String getInitialUrl() throws MalformedURLException {
        // TextUtils.isEmpty treats null and "" alike, so a fragment built from a showtime alone
        // loads mShowtime.getReservationUrl().
        return TextUtils.isEmpty(ticketingUrl) ? mShowtime.getReservationUrl() : ticketingUrl;
    }

    @Override
    protected void performInitialLoad() {
        super.performInitialLoad();
        try {
            mWebView.loadUrl(getInitialUrl());

            Log.d(TAG, getInitialUrl() != null ? getInitialUrl() : "No ticketing url. Make sure the API returns a ticketing url. ");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean handleBack() {
        // errored is true only when the last finished page was the error page; back then restarts
        // the booking and returns true to report the back press as handled.
        if (errored) {
            // Set before reloading so the reloaded page's onPageFinished drops the error page from
            // history.
            clearHistoryOnLoad = true;
            performInitialLoad();
            errored = false;
            return true;
        } else {
            return super.handleBack();
        }
    }

    @Override
    public WebViewClient getWebViewClient() {
        return new ReservationWebViewClient();
    }


    private class ReservationWebViewClient extends BaseWebViewClient {
        private final static String URL_TO_CLOSE = "https://premiere.mvtx.me/Tickets";
        private final static String URL_TO_ERROR = "https://premiere.mvtx.me/error";
        private final static String ORDER_ID = "orderId";



        /**
         * Matched by exact string equality, so a URL with a query string or trailing slash does
         * not match.
         */
        private final String[] urlsToHandle = {URL_TO_CLOSE};

        @Override
        protected boolean shouldOverrideUrlLoading(WebView view, @Nullable WebResourceRequest request, String url) {
            Log.d("TAG_ACF", "shouldOverrideUrlLoading: " + url);

            boolean intercept = false;
            for (String one : urlsToHandle) {
                if (one.equals(url)) {
                    intercept = true;
                    break;
                }
            }

            if (intercept) {
                // Finishing the activity and returning true stops the WebView from loading the
                // closing URL.
                ReservationWebViewFragment.this.getActivity().finish();
                return true;
            }

            return super.shouldOverrideUrlLoading(view, request, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            // This client replaces the parent's, so ticket retrieval here keys on "confirmation"
            // and starts as the page begins loading rather than when it finishes.
            if (url.contains("confirmation")) {
                mMask.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.VISIBLE);
                requestTicket(view.getContext(), url);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            Log.d("TAG_ACF", "onPageFinished: " + url);
            // Reset on every finished page, so errored describes only the latest page.
            errored = url.equals(URL_TO_ERROR);


            // clearHistory runs after the load has finished so the new page remains as the current
            // entry, keeping back from returning to earlier booking pages.
            if (url.equals(TICKETING_ENDPOINT) || clearHistoryOnLoad) {
                clearHistoryOnLoad = false;
                mWebView.clearHistory();
            }
        }
    }
}
