/*
 * View model for fragments that may show a locality selector. The flag set at construction decides
 * the selector's visibility, while the selector's own view model is supplied later through the
 * setter.
 */
package com.gardenor.ccgsocle.mvvm.viewmodels.fragments;

import android.view.View;

import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel;
import com.gardenor.ccgsocle.mvvm.viewmodels.base.LocalitySelectorVM;

public class BaseSelectorFragmentVM extends BaseViewModel {

    private LocalitySelectorVM mLocalitySelectorVM;
    private boolean hasSelector;

    public BaseSelectorFragmentVM(boolean hasSelector) {
        this.hasSelector = hasSelector;
    }

    public void setLocalitySelectorVM(LocalitySelectorVM localitySelectorVM) {
        this.mLocalitySelectorVM = localitySelectorVM;
    }

    /**
     * Returns null until setLocalitySelectorVM has been called.
     */
    public LocalitySelectorVM getLocalitySelectorViewModel() {
        return mLocalitySelectorVM;
    }

    public int getSelectorVisibility() {
        return hasSelector ? View.VISIBLE : View.GONE;
    }
}
