/*
 * Holds an Int and a Long together as one immutable value.
 */
package com.gardenor.kutil.collection

data class IntLongPair(val first: Int, val second: Long)
