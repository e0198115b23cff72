/*
 * Walks a SparseBooleanArray lazily as key/flag pairs, stepping through indexes so that keys
 * appear in ascending order.
 */
package com.gardenor.kutil.collection

import android.util.SparseBooleanArray
import java.util.ConcurrentModificationException

internal class SparseBooleanArraySequence(private val array: SparseBooleanArray): Sequence<IntBooleanPair> {
    override fun iterator(): Iterator<IntBooleanPair> = SparseArrayIterator()

    private inner class SparseArrayIterator: Iterator<IntBooleanPair> {
        private var index = 0
        // Size is fixed when the iterator is created. If the array grows or shrinks afterward,
        // next throws, but value changes are not detected.
        private val size = array.size()

        override fun hasNext(): Boolean = size > index

        override fun next(): IntBooleanPair {
            if (array.size() != size) throw ConcurrentModificationException()
            return (array.keyAt(index) to array.valueAt(index)).also {
                index++
            }
        }
    }
}
