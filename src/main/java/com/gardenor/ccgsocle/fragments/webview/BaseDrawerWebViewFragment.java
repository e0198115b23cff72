package com.gardenor.ccgsocle.fragments.webview;

import android.net.Uri;

import com.gardenor.ccgsocle.utils.BundleManager;

/**
 * A page of the drawer (loyalty pages, FAQ, terms, legal pages) in a web view.
 */
public class BaseDrawerWebViewFragment extends WebViewFragment {

    public static BaseDrawerWebViewFragment getInstance(Uri uri) {
        BaseDrawerWebViewFragment fragment = new BaseDrawerWebViewFragment();
        new BundleManager().attachUri(uri).into(fragment);
        return fragment;
    }
}
