package com.bratadex.model;

import android.os.Parcelable;

/**
 * A language version of a movie (original or dubbed).
 */
public interface IVersion extends Parcelable {
    int getCode();

    int getLang();

    String getValue();

    boolean isOriginal();
}
