/*
 * Holds a Long key beside a generic value as one value.
 */
package com.gardenor.kutil.collection

data class LongObjectPair<T>(val first: Long, val second: T)
