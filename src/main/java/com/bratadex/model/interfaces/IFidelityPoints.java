/*
 * A count of loyalty points together with the timestamp it goes with.
 */
package com.bratadex.model.interfaces;

public interface IFidelityPoints {
    int getPoints();

    long getTimestamp();
}
