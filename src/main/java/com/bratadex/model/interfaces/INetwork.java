/*
 * Given an Android Location, sorts the circuit's localities by distance from it or tells whether
 * any locality is close to it.
 */
package com.bratadex.model.interfaces;

import android.location.Location;

import java.util.List;

/**
 * The localities of a circuit.
 */
public interface INetwork {
    List<? extends ILocality> getLocalities();

    List<ILocality> sortLocationsByDistanceFromUser(Location location);

    boolean hasCloseToUserLocations(Location location);
}
