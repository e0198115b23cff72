/*
 * A position given as latitude and longitude, each a Float.
 */
package com.bratadex.model.interfaces

interface IGeoloc {
    val latitude: Float
    val longitude: Float
}
