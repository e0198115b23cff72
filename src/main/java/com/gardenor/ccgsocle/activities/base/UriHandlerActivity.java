/*
 * Routes an incoming link to the screen that handles it and then finishes, showing nothing of its
 * own. Links that are absent or not recognised just finish. Links that need a token refresh or
 * carry a theaters parameter go through the splash screen. Without a current locality, the link is
 * stored and the first-time locality selector opens. Otherwise the link is opened directly.
 */
package com.gardenor.ccgsocle.activities.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.localytics.android.Localytics;
import com.gardenor.ccgsocle.BaseMainApplication;
import com.gardenor.ccgsocle.activities.home.SplashActivity;
import com.gardenor.ccgsocle.activities.selector.LocalitySelectorActivity;
import com.gardenor.ccgsocle.data.DeepLinkResolver;
import com.gardenor.ccgsocle.data.LocalityManager;
import com.gardenor.ccgsocle.data.UserPreferences;

/**
 * Activity that handles only incoming URIs in our scheme and dispatches known links to the screens that can handle them.
 */
public class UriHandlerActivity extends BaseActivity {
    
    @Override
    protected void onStart() {
        super.onStart();
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Uri data = getIntent().getData();
        
        if (data != null && (DeepLinkResolver.isCCGDeeplink(data) || DeepLinkResolver.isValidHost(data))) {
            // Besides a pending app-wide refresh, a theaters parameter also sends the link to
            // splash, where the locality is switched before the link is opened.
            if (BaseMainApplication.sShouldRequestTokenUserAndStuff || shouldUpdateLocation(data)) {
                // have to go through SplashActivity to make an update
                SplashActivity.openMe(this, data);
            } else {
                if (LocalityManager.get().getCurrentLocality() == null) {
                    // Saves the link in preferences before the selector opens, so it survives this
                    // activity finishing.
                    UserPreferences.INSTANCE.addUriToOpen(this, data);
                    LocalitySelectorActivity.openFirstTimeEver(this);
                } else {
                    // Only launches flagged with LOCALYTICS_PUSH are reported to Localytics as
                    // push opens, and only on this direct path.
                    if (getIntent().getBooleanExtra("LOCALYTICS_PUSH", false))
                        Localytics.handlePushNotificationOpened(getIntent());

                    DeepLinkResolver.openFromUri(this,
                            data);
                }
            }
            // Every branch finishes this activity, including the splash and selector routes.
            finish();
        } else {
            finish();
        }
    }

    private boolean shouldUpdateLocation(Uri data) {
        // Only the parameter's presence matters, so an empty value such as ?theaters= still
        // counts.
        return data.getQueryParameter("theaters") != null;
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // keep the new Intent so that getIntent() returns it
        setIntent(intent);
    }
}
