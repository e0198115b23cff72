/*
 * Holds one compile-time string constant, which is usable as an annotation argument.
 */
package com.gardenor.ccgsocle

object SuppressWarningConstants {
    const val buildConfigConstantNotAlwaysSameValue = "Build Config appears always true but depends"
}
