/*
 * Exposes a SparseLongArray as a lazy Sequence of key/value pairs in index order. Each iterator()
 * call creates a fresh iterator that records the array's size at creation and walks indices from 0
 * up to that size.
 */
package com.gardenor.kutil.collection

import android.os.Build
import android.util.SparseLongArray

import androidx.annotation.RequiresApi

import java.util.ConcurrentModificationException

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
internal class SparseLongArraySequence(private val array: SparseLongArray) : Sequence<IntLongPair> {

    override fun iterator(): Iterator<IntLongPair> = SparseArrayIterator()

    private inner class SparseArrayIterator : Iterator<IntLongPair> {
        private val size = array.size()
        private var index = 0

        override fun hasNext(): Boolean {
            return size > index
        }

        override fun next(): IntLongPair {
            // Only a change in size is detected, so replacing the value at an existing key passes
            // unnoticed.
            if (array.size() != size) throw ConcurrentModificationException()
            return (array.keyAt(index) to array.valueAt(index)).also { index++ }
        }
    }
}
