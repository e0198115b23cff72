/*
 * Extension functions on Parcel write sparse arrays as a size followed by each entry's key and
 * value in index order, and read them back in the same sequence. The format has no type tag, so
 * each reader must be called at the position where its matching writer wrote. Reading with a
 * different function shifts every later read in the parcel.
 */
package com.gardenor.kutil.parcel

import android.annotation.TargetApi
import android.os.Parcel
import android.util.LongSparseArray
import android.util.SparseIntArray
import android.util.SparseLongArray

// A size of -1 marks a null array
fun Parcel.writeSparseIntArray(array: SparseIntArray?) {
    if (array == null) {
        writeInt(-1)
    } else {
        writeInt(array.size())

        // Key then value per entry: {2=5, 9=1} writes 2, then 2, 5, then 9, 1.
        for (i in 0 until array.size()) {
            writeInt(array.keyAt(i))
            writeInt(array.valueAt(i))
        }
    }
}

@TargetApi(18)
fun Parcel.writeSparseLongArray(array: SparseLongArray?) {
    if (array == null) {
        writeInt(-1)
    } else {
        writeInt(array.size())

        for (i in 0 until array.size()) {
            writeInt(array.keyAt(i))
            writeLong(array.valueAt(i))
        }
    }
}

fun Parcel.writeLongSparseArray(array: LongSparseArray<*>?) {
    if (array == null) {
        writeInt(-1)
    } else {
        writeInt(array.size())

        for (i in 0 until array.size()) {
            writeLong(array.keyAt(i))
            // writeValue tags each value with its type, so readValue can restore values of
            // different types.
            writeValue(array.valueAt(i))
        }
    }
}

fun Parcel.readSparseIntArray(): SparseIntArray? {

    val size = readInt()

    return when {
        // Any negative size yields null, not only -1.
        size < 0 -> null
        else -> SparseIntArray(size).apply {
            for (i in 0 until size) {
                put(readInt(), readInt())
            }
        }
    }
}

@TargetApi(18)
fun Parcel.readSparseLongArray(): SparseLongArray? {

    val size = readInt()

    return when {
        size < 0 -> null
        else -> SparseLongArray(size).apply {
            for (i in 0 until size) {
                put(readInt(), readLong())
            }
        }
    }
}

private inline fun <reified T> Parcel.readLongSparseArray(): LongSparseArray<T>? {

    val size = readInt()

    return when {
        size < 0 -> null
        else -> LongSparseArray<T>(size).apply {
            for (i in 0 until size) {
                // T's class loader is used by readValue to resolve Parcelable classes; each result
                // is cast to T.
                put(readLong(), readValue(T::class.java.classLoader) as T)
            }
        }
    }
}
