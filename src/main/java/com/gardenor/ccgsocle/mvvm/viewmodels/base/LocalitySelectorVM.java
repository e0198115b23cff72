/*
 * View model for a locality selector row. It shows the locality's name, and shows an arrow and
 * accepts clicks only when built clickable. A click opens the locality selector activity for a
 * result on behalf of the calling fragment. The clickableOrNot binding adapter applies the
 * clickable flag and the listener to the view together.
 */
package com.gardenor.ccgsocle.mvvm.viewmodels.base;

import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.fragment.app.Fragment;

import com.bratadex.model.interfaces.ILocality;
import com.gardenor.ccgsocle.activities.selector.LocalitySelectorActivity;

public class LocalitySelectorVM extends BaseViewModel {

    private ILocality mLocality;
    private final boolean mIsClickable;
    private final Fragment mCallerFragment;
    private final int mLocalityListingType;

    public LocalitySelectorVM(ILocality mLocality, boolean mIsClickable, Fragment callerFragment, int localityListingType) {
        this.mLocality = mLocality;
        this.mIsClickable = mIsClickable;
        this.mCallerFragment = callerFragment;
        this.mLocalityListingType = localityListingType;
    }

    public String getLocalityName() {
        // mLocality is read with no null check, so it must be non-null when the name is bound.
        return mLocality.getName();
    }

    public boolean isClickable() {
        return mIsClickable;
    }

    public View.OnClickListener getClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null caller fragment the click is silently ignored.
                if (mCallerFragment != null) {
                    LocalitySelectorActivity.openMeForResult(v.getContext(), mCallerFragment, mLocalityListingType);
                }
            }
        };
    }

    public int getArrowVisibility() {
        return mIsClickable ? View.VISIBLE : View.GONE;
    }

    @BindingAdapter({"clickableOrNot" ,"clickListener"})
    public static void clickableOrNot(View v, boolean clickable, View.OnClickListener clickListener) {

        // Both attributes must be bound. When not clickable, the listener is removed and
        // clickability is cleared explicitly, because setting a listener makes a view clickable
        // and setting null alone does not undo that.
        if (clickable) {
            v.setOnClickListener(clickListener);
        } else {
            v.setOnClickListener(null);
            v.setClickable(false);
        }
    }
}
