/*
 * Shows a web page for a URI in a WebView and keeps that URI across fragment recreation.
 * getInstance attaches the URI through BundleManager. onCreate reads it back, preferring saved
 * state, and onSaveInstanceState writes it again. onCreateView configures the WebView and starts
 * the load. The inner client shows the progress bar while a page loads and sends links ending in
 * ".pdf" to PdfOpenHelper instead of the WebView. handleBack lets a host spend back presses on
 * in-page history first.
 */
package com.gardenor.ccgsocle.fragments.webview;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.fragments.base.BaseFragment;
import com.gardenor.ccgsocle.utils.BundleManager;
import com.gardenor.ccgsocle.utils.PdfOpenHelper;

public class WebViewFragment extends BaseFragment {

    private static final String TAG = "WebViewFragment";

    public static WebViewFragment getInstance(Uri uri) {
        WebViewFragment fragment = new WebViewFragment();
        new BundleManager().attachUri(uri).into(fragment);
        return fragment;
    }

    protected WebView mWebView;
    protected ProgressBar mProgressBar;
    protected View mMask;
    protected Uri mUri;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Saved state wins over the fragment's own bundle, so a recreated fragment reloads the URI
        // it saved last; on first creation the URI is the one attached in getInstance.
        mUri = savedInstanceState == null ? new BundleManager().from(this).extractUri() : new BundleManager().from(savedInstanceState).extractUri();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written after super so onCreate can restore mUri from the same bundle on recreation.
        new BundleManager().attachUri(mUri).into(outState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reservation_webview, container, false);
        mWebView = (WebView) view.findViewById(R.id.webview);
        // The client is set before any load, so even the first page gets progress and PDF
        // handling; subclasses can supply another client through getWebViewClient.
        mWebView.setWebViewClient(getWebViewClient());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed content mode exists only from Lollipop, hence the version check; compatibility
            // mode lets a secure page load some insecure subresources.
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setSupportMultipleWindows(false);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDisplayZoomControls(false);
        mProgressBar = (ProgressBar) view.findViewById(R.id.progressbar);
        mMask = view.findViewById(R.id.mask);
        // Runs after mProgressBar and mMask are bound, because client callbacks triggered by the
        // load touch mProgressBar.
        performInitialLoad();
        return view;
    }

    /**
     * Hook for subclasses that load differently; the default loads mUri as a string, so mUri must
     * be set by onCreate.
     */
    protected void performInitialLoad() {
        mWebView.loadUrl(mUri.toString());
    }

    public WebViewClient getWebViewClient() {
        return new BaseWebViewClient();
    }

    private void openPdf(String url) {
        PdfOpenHelper.openPdfFromUrl(url, getActivity());
    }

    /**
     * Returns true when the press was used to go back in WebView history; returns false when there
     * is no history or no view yet, leaving the press to the caller.
     */
    public boolean handleBack() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public class BaseWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            mProgressBar.setVisibility(View.VISIBLE);
            Log.d(TAG, "Page started: " + url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            mProgressBar.setVisibility(View.GONE);
            // Every finished load returns the view to the top-left corner.
            view.scrollTo(0, 0);
            super.onPageFinished(view, url);
            Log.d(TAG, "Page Finished: " + url);
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            return shouldOverrideUrlLoading(view, null, url);
        }

        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return shouldOverrideUrlLoading(view, request, request.getUrl().toString());
        }

        protected boolean shouldOverrideUrlLoading(WebView view, @Nullable WebResourceRequest request, String url) {
            if (url.endsWith(".pdf")) {
                openPdf(url);
                return true;
            }
            return false;
        }

    }
}
