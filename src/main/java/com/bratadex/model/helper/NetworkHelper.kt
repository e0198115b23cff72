/*
 * Extension helpers that tell whether an INetwork has exactly one locality and pick a locality to
 * represent it.
 */
package com.bratadex.model.helper

import com.bratadex.model.interfaces.IAgglomeration
import com.bratadex.model.interfaces.ILocality
import com.bratadex.model.interfaces.INetwork

/**
 * A null localities list counts as false.
 */
fun INetwork.isSinleLocation(): Boolean = localities?.size == 1

fun INetwork.getSingleLocation(): ILocality? = localities?.let {
    val first = it[0]
    // An agglomeration is replaced by its first theater; any other locality is returned as is.
    if (first is IAgglomeration) first.theaters.get(0) else first
}
