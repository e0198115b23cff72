/*
 * Passes clicks on the cards holder's add button to a listener supplied by the host.
 */
package com.gardenor.ccgsocle.mvvm.viewmodels.fragments.cards;

import android.content.Context;

import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel;

/**
 * View model of the cards holder: its add button is handled by the host.
 */
public class CardsHolderFragmentVM extends BaseViewModel {

    /**
     * Implemented by the host, which receives the context of the click.
     */
    public interface OnAddButtonClickListener {
        void onAddButtonClick(Context context);
    }

    private final OnAddButtonClickListener mOnAddButtonClickListener;

    public CardsHolderFragmentVM(OnAddButtonClickListener onAddButtonClickListener) {
        mOnAddButtonClickListener = onAddButtonClickListener;
    }

    public void onAddButtonClick(Context context) {
        // With a null listener, a click on the add button does nothing.
        if (mOnAddButtonClickListener != null) {
            mOnAddButtonClickListener.onAddButtonClick(context);
        }
    }
}
