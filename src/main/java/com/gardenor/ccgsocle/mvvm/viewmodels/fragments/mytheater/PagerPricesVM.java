/*
 * Opens the theater's special offers page and its prices page in a web view. Each page is titled
 * with its localized label and loaded from a URL string that the theater supplies.
 */
package com.gardenor.ccgsocle.mvvm.viewmodels.fragments.mytheater;

import android.net.Uri;
import android.view.View;

import com.bratadex.model.interfaces.ITheater;
import com.gardenor.ccgsocle.R;
import com.gardenor.ccgsocle.activities.webview.WebViewActivity;

/**
 * Prices block: each button opens the theater's page in a web view.
 */
public class PagerPricesVM extends BasePagerPricesVM {

    public PagerPricesVM(ITheater theater) {
        super(theater);
    }

    @Override
    public void onSpecialOffersClick(View view) {
        // The page title is the special offers label, and the address is the theater's promo URL,
        // parsed as it is.
        WebViewActivity.openMe(view.getContext(), getString(view.getContext(), R.string.special_offers), Uri.parse(mTheater.getPromoWebView()));
    }

    @Override
    public void onPriceButtonClick(View view) {
        // This works like the special offers button, but uses the prices label and the theater's
        // prices URL.
        WebViewActivity.openMe(view.getContext(), getString(view.getContext(), R.string.prices), Uri.parse(mTheater.getPricesWebView()));
    }
}
