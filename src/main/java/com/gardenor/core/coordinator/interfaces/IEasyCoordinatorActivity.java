package com.gardenor.core.coordinator.interfaces;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gardenor.core.ads.mediation.models.EasyNativeAdMediationArgs;
import com.gardenor.core.ads.smart.nativeadwrappers.EasyNativeOpenUriCallback;
import com.gardenor.core.coordinator.delegates.EasyCoordinatorActivityDelegate;
import com.gardenor.core.coordinator.models.EasyToolbarParams;

/**
 * A screen built by an {@link EasyCoordinatorActivityDelegate}: a toolbar over one content
 * fragment in a coordinator layout.
 */
public interface IEasyCoordinatorActivity {

    /**
     * @return the screen's own layout, holding the ids of the delegate's default one, or 0 for
     * that default
     */
    @LayoutRes
    int getLayoutId();

    /**
     * Asked once, while the screen is created for the first time.
     */
    @Nullable
    Fragment getContentFragment();

    /**
     * @return the toolbar's settings, or null to keep the toolbar as it is
     */
    @Nullable
    EasyToolbarParams createToolbarParams();

    @Nullable
    EasyNativeAdMediationArgs getNativeScrollUpArgs();

    @Nullable
    EasyNativeOpenUriCallback getNativeOpenInsideCallback();
}
