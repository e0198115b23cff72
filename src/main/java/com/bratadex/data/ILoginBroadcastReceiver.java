package com.bratadex.data;

import android.content.BroadcastReceiver;

/**
 * Told of login and logout, through the receiver it registers.
 */
public interface ILoginBroadcastReceiver {
    BroadcastReceiver getBroadcastReceiver();

    void onLoginSuccess(boolean isAfterRegister);

    void onLoginError();

    void onLogout();
}
