package com.gardenor.kutil.collection

import android.util.SparseArray
import java.util.ConcurrentModificationException

private class SparseArraySequence<out T: Any>(private val array: SparseArray<T>): Sequence<IntObjectPair<T>> {
    override fun iterator(): Iterator<IntObjectPair<T>> = SparseArrayIterator()

    private inner class SparseArrayIterator: Iterator<IntObjectPair<T>> {
        private var index = 0
        // Size is fixed when iteration starts; an empty array yields nothing.
        private val size = array.size()

        override fun hasNext(): Boolean = size > index

        override fun next(): IntObjectPair<T> {
            // Adding or removing entries mid-iteration changes size and fails fast here.
            if (array.size() != size) throw ConcurrentModificationException()
            return to(array.keyAt(index), array.valueAt(index)).also {
                index++
            }
        }
    }
}
