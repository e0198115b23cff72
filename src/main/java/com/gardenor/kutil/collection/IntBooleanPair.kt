/*
 * Holds an Int and a Boolean together as one immutable value.
 */
package com.gardenor.kutil.collection

data class IntBooleanPair(val first: Int, val second: Boolean)
