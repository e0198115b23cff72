package com.gardenor.ccgsocle.fragments.webview;

import android.net.Uri;

/**
 * The reload page of the card on the theater's site, to which the card's number and code are
 * posted.
 */
public class ReloadCardWebViewFragment extends BaseReloadCardWebViewFragment {

    private static final String RELOAD_CARD = "fid/recharge/";
    private static final String APP_ANDROID_URL_SUFFIX = "?app=android";

    @Override
    protected void prepareAndPostUrl(String url) {
        String postData = "card=" + Uri.encode(mCard.getNumber()) + "&code=" + Uri.encode(mCard.getCode());
        mWebView.postUrl(url + RELOAD_CARD + APP_ANDROID_URL_SUFFIX, postData.getBytes());
    }
}
