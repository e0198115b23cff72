package com.bratadex.model.interfaces;

import android.content.Context;
import android.os.Parcelable;

import com.bratadex.model.FilterType;

/**
 * A criterion that movies and schedules are filtered by.
 */
public interface IFilter extends Parcelable {
    String getId();

    String getUiName(Context context);

    String getShortName(Context context);

    FilterType getFilterType();
}
