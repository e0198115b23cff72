package com.gardenor.local_sdk.model.`object`

import com.bratadex.model.interfaces.ILocality

/**
 * A place the user picks from the locality list: a theater, or an Agglomeration of theaters.
 */
abstract class Locality : ILocality
