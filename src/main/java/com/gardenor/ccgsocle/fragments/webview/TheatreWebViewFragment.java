/*
 * Shows the web page at a URI in a WebView. The URI comes from the arguments, or from saved state
 * after recreation, and is saved again in onSaveInstanceState. onCreateView builds the view,
 * installs the client returned by the overridable getWebViewClient, configures the settings and
 * calls performInitialLoad. BaseWebViewClient shows mProgressBar while a page loads, scrolls
 * finished pages to the top and sends URLs ending in ".pdf" to PdfOpenHelper instead of loading
 * them.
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

public class TheatreWebViewFragment extends BaseFragment {

    private static final String TAG = "WebViewFragment";

    protected Uri mUri;

    protected WebView mWebView;

    protected ProgressBar mProgressBar;

    protected View mMask;


    public static TheatreWebViewFragment getInstance(Uri uri) {
        TheatreWebViewFragment fragment = new TheatreWebViewFragment();

        new BundleManager()
                .attachUri(uri)
                .into(fragment);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // On first creation savedInstanceState is null and the URI comes from the factory's
        // arguments.
        mUri = savedInstanceState == null ?
                new BundleManager().from(this).extractUri() :
                new BundleManager().from(savedInstanceState).extractUri();

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        new BundleManager()
                .attachUri(mUri)
                .into(outState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_theatre_webview, container, false);

        mWebView = (WebView)view.findViewById(R.id.webview);

        // getWebViewClient is a hook, so subclasses can swap the client before any page loads.
        mWebView.setWebViewClient(getWebViewClient());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //enable passive mixed content (images, media)
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        mWebView.getSettings().setJavaScriptEnabled(true);
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDisplayZoomControls(false);
        mProgressBar = (ProgressBar)view.findViewById(R.id.progressbar);
        mMask = view.findViewById(R.id.mask);

        // Runs last because the client's callbacks use mProgressBar, which must already be
        // assigned when the first page starts.
        performInitialLoad();

        return view;
    }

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
     * Returns true when it stepped back in the WebView's history; false leaves the back press to
     * the caller, including before the view exists.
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
            view.scrollTo(0, 0);
            super.onPageFinished(view, url);
            Log.d(TAG, "Page Finished: " + url);
        }

        /**
         * @Deprecated
         */
        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Both platform overloads are final and route into the three-argument method, so
            // subclasses override only that one; this older path has no request object, hence
            // null.
            return shouldOverrideUrlLoading(view, null, url);
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return shouldOverrideUrlLoading(view, request, request.getUrl().toString());
        }

        /**
         * Final version that will handle all sorts of override
         */
        protected boolean shouldOverrideUrlLoading(WebView view, @Nullable WebResourceRequest request, String url) {
            // Returning true stops the WebView from loading the PDF after handing it to
            // PdfOpenHelper; any other URL returns false and loads normally.
            if (url.endsWith(".pdf")) {
                openPdf(url);
                return true;
            }

            return false;
        }
    }
}
