/*
 * Web view fragment tied to a card: the factory stores the card as an argument, onCreate reads it
 * into mCard before the parent's setup, and the initial load passes the current secondary
 * locality's URL to a subclass, which builds and posts the request.
 */
package com.gardenor.ccgsocle.fragments.webview;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bratadex.model.interfaces.ICard;
import com.gardenor.ccgsocle.data.LocalityManager;
import com.gardenor.ccgsocle.utils.BundleManager;

public abstract class BaseReloadCardWebViewFragment extends WebViewFragment {

    protected ICard mCard;

    /**
     * Returns a ReloadCardWebViewFragment, the concrete subclass, typed as this base.
     */
    public static BaseReloadCardWebViewFragment getInstance(ICard card) {
        ReloadCardWebViewFragment fragment = new ReloadCardWebViewFragment();
        new BundleManager().attachCard(card).into(fragment);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mCard = new BundleManager().from(this).extractCard();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void performInitialLoad() {
        prepareAndPostUrl(LocalityManager.get().getCurrentSecondaryLocality().getUrl());
    }

    protected abstract void prepareAndPostUrl(String url);
}
