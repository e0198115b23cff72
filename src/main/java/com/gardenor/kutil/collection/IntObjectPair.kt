/*
 * Holds an Int key beside a generic value as one value.
 */
package com.gardenor.kutil.collection

data class IntObjectPair<T>(val first: Int, val second: T)
