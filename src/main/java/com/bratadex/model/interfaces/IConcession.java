package com.bratadex.model.interfaces;

import android.os.Parcelable;

/**
 * A family of products sold at the concession stand.
 */
public interface IConcession extends Parcelable {
    String getImageUrl();

    String getName();
}
