/*
 * Turns a SparseIntArray into a lazy sequence of key/value pairs, stepped by index in ascending
 * key order.
 */
package com.gardenor.kutil.collection

import android.util.SparseIntArray
import java.util.ConcurrentModificationException

internal class SparseIntArraySequence(private val array: SparseIntArray): Sequence<IntPair> {
    override fun iterator(): Iterator<IntPair> = SparseArrayIterator()

    private inner class SparseArrayIterator: Iterator<IntPair> {
        private var index = 0
        // Iteration stops at this snapshot. A different live size makes next throw, and same-size
        // updates are missed.
        private val size = array.size()

        override fun hasNext(): Boolean = size > index

        override fun next(): IntPair {
            if (array.size() != size) throw ConcurrentModificationException()
            return (array.keyAt(index) to array.valueAt(index)).also {
                index++
            }
        }
    }
}
