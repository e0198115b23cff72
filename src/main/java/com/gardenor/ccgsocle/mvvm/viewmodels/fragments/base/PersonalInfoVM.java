/*
 * Holds one immutable row of personal-info display data for data binding: a value, a hint, a
 * drawable resource id and a flag for whether the hint is shown.
 */
package com.gardenor.ccgsocle.mvvm.viewmodels.fragments.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel;

public class PersonalInfoVM extends BaseViewModel {
    private final String mValue;
    private final String mHint;
    /**
     * A drawable resource id, kept as an id and turned into a Drawable only when getIcon is
     * called.
     */
    private final int mIcon;
    private final boolean mHintVisible;

    public PersonalInfoVM(@NonNull String value, @NonNull String hint, @DrawableRes int icon, boolean hintVisible) {
        this.mValue = value;
        this.mHint = hint;
        this.mIcon = icon;
        this.mHintVisible = hintVisible;
    }


    /**
     * Resolves the stored id through ContextCompat on every call, so the Drawable follows the
     * caller's Context and theme and nothing is cached here.
     */
    public Drawable getIcon(Context context) {
        return ContextCompat.getDrawable(context, mIcon);
    }

    public String getValue() {
        return mValue;
    }

    public String getHint() {
        return mHint;
    }

    /**
     * GONE rather than INVISIBLE, so a hidden hint takes no layout space.
     */
    public int getHintVisibility() {
        return mHintVisible ? View.VISIBLE : View.GONE;
    }
}
