package com.bratadex.model.interfaces;

import android.os.Parcelable;

/**
 * A theater as a showtime or an order knows it: its name, address and what its program offers.
 */
public interface ILiteTheater extends Parcelable {
    String getCode();

    String getName();

    String getEmail();

    String getAddress();

    String getContactPhone();

    String getArea();

    String getPostalCode();

    IGeoloc getGeoloc();

    boolean hasValidGeoloc();

    boolean hasValidLocationForGMaps();

    String getLocationForGMaps();

    String getPricesWebView();

    String getPromoWebView();

    String getSecondaryCode();

    boolean hasA3DRoom();

    boolean hasAtmos();

    boolean hasIceScreens();

    boolean hasImaxFilter();

    boolean hasScreensForDisabled();
}
