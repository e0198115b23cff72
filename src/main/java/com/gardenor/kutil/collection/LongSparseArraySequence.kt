/*
 * Exposes a LongSparseArray as a lazy sequence of key/value pairs, visited by index in the array's
 * ascending key order.
 */
package com.gardenor.kutil.collection

import android.util.LongSparseArray
import java.util.ConcurrentModificationException

internal class LongSparseArraySequence<T>(private val array: LongSparseArray<T>): Sequence<LongObjectPair<T>> {
    override fun iterator(): Iterator<LongObjectPair<T>> = SparseArrayIterator()

    private inner class SparseArrayIterator: Iterator<LongObjectPair<T>> {
        private var index = 0
        // Size is captured once, and next throws if it later differs. Edits that keep the same
        // size go unnoticed.
        private val size = array.size()

        override fun hasNext(): Boolean = size > index

        override fun next(): LongObjectPair<T> {
            if (array.size() != size) throw ConcurrentModificationException()
            return (array.keyAt(index) to array.valueAt(index)).also {
                index++
            }
        }
    }
}
