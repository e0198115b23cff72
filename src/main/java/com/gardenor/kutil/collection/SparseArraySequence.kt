/*
 * Presents a SparseArray as a lazy sequence of key/value pairs, read by index and therefore in
 * ascending key order.
 */
package com.gardenor.kutil.collection

import android.util.SparseArray
import java.util.ConcurrentModificationException

internal class SparseArraySequence<T>(private val array: SparseArray<T>): Sequence<IntObjectPair<T>> {
    override fun iterator(): Iterator<IntObjectPair<T>> = SparseArrayIterator()

    private inner class SparseArrayIterator: Iterator<IntObjectPair<T>> {
        private var index = 0
        // The size snapshot bounds iteration. A changed size makes next throw, but same-size
        // replacements pass silently.
        private val size = array.size()

        override fun hasNext(): Boolean = size > index

        override fun next(): IntObjectPair<T> {
            if (array.size() != size) throw ConcurrentModificationException()
            return (array.keyAt(index) to array.valueAt(index)).also {
                index++
            }
        }
    }
}
