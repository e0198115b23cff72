/*
 * Holds a share intent and an optional style; build passes both to EasySharer.newInstance, so
 * style must be called before build to take effect.
 */
package com.gardenor.core.share.views;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

/**
 * Builds an {@link EasySharer} for a share intent.
 */
public class EasySharerBuilder {

    private final Intent mIntent;
    /**
     * Null until style is called, and passed to newInstance as null then.
     */
    private EasySharerStyle mStyle;

    private EasySharerBuilder(Intent intent) {
        mIntent = intent;
    }

    public static EasySharerBuilder with(Context context, FragmentManager fragmentManager, Intent intent) {
        return new EasySharerBuilder(intent);
    }

    public EasySharerBuilder style(EasySharerStyle style) {
        mStyle = style;
        return this;
    }

    public EasySharer build() {
        return EasySharer.newInstance(mIntent, mStyle);
    }
}
