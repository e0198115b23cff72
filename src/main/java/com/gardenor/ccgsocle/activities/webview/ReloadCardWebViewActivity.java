/*
 * Opens the card reload web page. The card and its title travel in the intent, and the fragment is
 * built from the card read back out of it.
 */
package com.gardenor.ccgsocle.activities.webview;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.bratadex.model.interfaces.ICard;
import com.gardenor.ccgsocle.fragments.webview.BaseReloadCardWebViewFragment;
import com.gardenor.ccgsocle.utils.BundleManager;

/**
 * The theater site's page where the card is reloaded, titled with the card's name.
 */
public class ReloadCardWebViewActivity extends WebViewActivity {

    public static void openMe(Context context, ICard card) {
        Intent intent = new Intent(context, ReloadCardWebViewActivity.class);
        // The card must not be null, because its title is read here.
        new BundleManager().attachCard(card).attachString(card.getTitle()).into(intent);
        context.startActivity(intent);
    }

    @Override
    public Fragment getContentFragment() {
        return BaseReloadCardWebViewFragment.getInstance(new BundleManager().from(this).extractCard());
    }
}
