/*
 * Hosts a screen whose toolbar and coordinator layout come from an
 * EasyCoordinatorActivityDelegate. The delegate is created lazily, initialised with the activity
 * in the constructor and given the saved state in onCreate, and its toolbar then becomes the
 * support action bar. Subclasses can supply another delegate through createDelegate and turn on
 * the up arrow with activateHomeAsUp.
 */
package com.gardenor.ccgsocle.activities.base;

import android.os.Bundle;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.gardenor.core.ads.mediation.models.EasyNativeAdMediationArgs;
import com.gardenor.core.ads.smart.nativeadwrappers.EasyNativeOpenUriCallback;
import com.gardenor.core.coordinator.delegates.EasyCoordinatorActivityDelegate;
import com.gardenor.core.coordinator.interfaces.IEasyCoordinatorActivity;
import com.gardenor.core.coordinator.views.EasyCoordinatorLayout;

public abstract class BaseToolbarActivity extends BaseActivity implements IEasyCoordinatorActivity {

    protected EasyCoordinatorActivityDelegate mDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getEasyDelegate().onCreate(savedInstanceState);
        // Runs after the delegate's onCreate, so the toolbar is read only once the delegate has
        // received the saved state.
        setSupportActionBar(getEasyToolbar());
    }

    /**
     * Creates the delegate on first use and caches it. The first call comes from the constructor,
     * so an overriding createDelegate runs before any subclass field initialisers.
     */
    protected EasyCoordinatorActivityDelegate getEasyDelegate() {
        synchronized (this) {
            if (mDelegate == null)
                mDelegate = createDelegate();
            return mDelegate;
        }
    }

    protected EasyCoordinatorActivityDelegate createDelegate() {
        return new EasyCoordinatorActivityDelegate();
    }

    public BaseToolbarActivity() {
        super();
        getEasyDelegate().init(this);
    }

    public void activateHomeAsUp() {
        activateHomeAsUp(-1);
    }

    /**
     * The value -1 keeps the default up indicator. When no support action bar is set, the call
     * does nothing.
     */
    public void activateHomeAsUp(@DrawableRes int resId) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            if (resId != -1)
                getSupportActionBar().setHomeAsUpIndicator(resId);
        }
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    public Toolbar getEasyToolbar() {
        return getEasyDelegate().getEasyToolbar();
    }

    public EasyCoordinatorLayout getEasyCoordinatorLayout() {
        return getEasyDelegate().getEasyCoordinatorLayout();
    }

    @Nullable
    @Override
    public EasyNativeAdMediationArgs getNativeScrollUpArgs() {
        return null;
    }

    @Override
    public EasyNativeOpenUriCallback getNativeOpenInsideCallback() {
        return null;
    }
}
