package com.bratadex.model.interfaces;

import android.os.Parcelable;

/**
 * A place the user can pick: a theater, or an agglomeration of theaters.
 */
public interface ILocality extends Parcelable {
    String getCode();

    String getName();

    String getFormattedCodeForAPI();

    /**
     * @return the base URL of the locality's site, ending with "/"
     */
    String getUrl();

    String getCity();

    boolean isCloseToUserLocation(double latitude, double longitude);

    String getAsJson();
}
