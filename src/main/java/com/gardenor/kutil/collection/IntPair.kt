/*
 * Holds two Int values together as one immutable value.
 */
package com.gardenor.kutil.collection

data class IntPair(val first: Int, val second: Int)
