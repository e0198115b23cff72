/*
 * Shows one URI in a web-view fragment under a non-collapsing toolbar with an optional title.
 * openMe packs the URI and title into the intent through BundleManager. onCreate unpacks them into
 * mUri and mTitle before the base activity setup, then enables the up arrow. A back press is
 * offered first to the fragment's handleBack.
 */
package com.gardenor.ccgsocle.activities.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gardenor.ccgsocle.activities.base.BaseToolbarActivity;
import com.gardenor.ccgsocle.fragments.webview.WebViewFragment;
import com.gardenor.ccgsocle.utils.BundleManager;
import com.gardenor.core.coordinator.models.EasyToolbarParams;

/**
 * Open an Activity with a WebView containing an URI
 */

public class WebViewActivity extends BaseToolbarActivity {
    /**
     * Set in onCreate from the intent extras; subclasses read it in their getContentFragment
     * overrides.
     */
    protected Uri mUri;

    /**
     * Used as the toolbar title in createToolbarParams.
     */
    @Nullable
    protected String mTitle;

    public static void openMe(Context context, @NonNull Uri uri) {
        openMe(context, null, uri);
    }

    public static void openMe(Context context, String title, @NonNull Uri uri) {
        Intent intent = new Intent(context, WebViewActivity.class);
        BundleManager bm = new BundleManager();
        bm.attachUri(uri);
        if (!TextUtils.isEmpty(title))
            bm.attachString(title);
        bm.into(intent);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        BundleManager bm = new BundleManager().from(this);
        mUri = bm.extractUri();
        mTitle = bm.extractString();
        // Extraction happens first so that mUri and mTitle are ready for the overridden
        // getContentFragment and createToolbarParams.
        super.onCreate(savedInstanceState);

        activateHomeAsUp();
    }

    @Override
    public Fragment getContentFragment() {
        return WebViewFragment.getInstance(mUri);
    }

    @Override
    public EasyToolbarParams createToolbarParams() {
        EasyToolbarParams toolbarParams = new EasyToolbarParams();
        toolbarParams.title = mTitle;
        toolbarParams.isCollapsing = false;
        return toolbarParams;
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = mDelegate.getCreatedContentFragment();
        // Falls through to the default back action when there is no fragment, when it is not a
        // WebViewFragment, or when handleBack returns false; the instanceof test already rejects
        // null.
        if (fragment == null || !(fragment instanceof WebViewFragment) || !((WebViewFragment)fragment).handleBack()) {
            // Handle case where webpage cannot handle back
            super.onBackPressed();
        }
    }
}
