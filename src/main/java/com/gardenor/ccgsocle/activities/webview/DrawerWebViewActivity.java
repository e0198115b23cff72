/*
 * Opens a web page in a drawer-style screen: callers build an intent carrying the URI and an
 * optional title through BundleManager, the inherited WebViewActivity.onCreate reads them back
 * into mUri and mTitle, and this subclass swaps in a drawer web-view fragment built from that URI.
 */
package com.gardenor.ccgsocle.activities.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.gardenor.ccgsocle.fragments.webview.BaseDrawerWebViewFragment;
import com.gardenor.ccgsocle.utils.BundleManager;

public class DrawerWebViewActivity extends WebViewActivity {
    public static void openMe(Context context, String title, @NonNull Uri uri) {
        Intent intent = getOpenIntent(context, title, uri);
        context.startActivity(intent);
    }

    /**
     * Returns the intent without starting it so callers can launch it themselves; the title is
     * attached only when it is non-empty.
     */
    public static Intent getOpenIntent(Context context, String title, @NonNull Uri uri) {
        Intent intent = new Intent(context, DrawerWebViewActivity.class);
        BundleManager bm = new BundleManager();
        bm.attachUri(uri);
        if (!TextUtils.isEmpty(title))
            bm.attachString(title);
        bm.into(intent);

        return intent;
    }

    @Override
    public Fragment getContentFragment() {
        // mUri was filled by the inherited onCreate from the extras attached in getOpenIntent.
        return BaseDrawerWebViewFragment.getInstance(mUri);
    }
}
