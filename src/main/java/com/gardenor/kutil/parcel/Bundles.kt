/*
 * Extension functions on Bundle store the platform's sparse array types by splitting each one into
 * a keys array and a values array under two derived keys. The matching get functions read those
 * arrays back by pairing them up again. A put given null writes nothing, so the matching get finds
 * no keys and returns null. A get also returns null if only one key of the pair is present or
 * either array reads as null. bundleOf builds a Bundle from key/value pairs by checking each
 * value's runtime type and calling the matching typed put.
 */
package com.gardenor.kutil.parcel

import android.annotation.TargetApi
import android.os.Bundle
import android.os.Parcelable
import android.util.LongSparseArray
import android.util.SparseBooleanArray
import android.util.SparseIntArray
import android.util.SparseLongArray
import java.io.Serializable

// Sparse arrays are stored as two parallel arrays under "<key>__keys" and "<key>__values"
const val KEYS_SUFFIX = "__keys"
const val VALUES_SUFFIX = "__values"

/**
 * Entries are copied in index order, which for a SparseBooleanArray is ascending key order, so
 * keys[i] and values[i] always describe the same entry; for example {3=true, 7=false} becomes keys
 * [3, 7] and values [true, false].
 */
fun Bundle.putSparseBooleanArray(key: String, value: SparseBooleanArray?) {
    if (value != null) {

        val keys = IntArray(value.size())
        val values = BooleanArray(value.size())

        for (i in 0 until value.size()) {
            keys[i] = value.keyAt(i)
            values[i] = value.valueAt(i)
        }

        // Both arrays are written even when they are empty, so an empty sparse array reads back as
        // an empty array rather than null.
        putIntArray(key + KEYS_SUFFIX, keys)
        putBooleanArray(key + VALUES_SUFFIX, values)
    }
}

fun Bundle.putSparseIntArray(key: String, value: SparseIntArray?) {
    if (value != null) {

        val keys = IntArray(value.size())
        val values = IntArray(value.size())

        for (i in 0 until value.size()) {
            keys[i] = value.keyAt(i)
            values[i] = value.valueAt(i)
        }

        putIntArray(key + KEYS_SUFFIX, keys)
        putIntArray(key + VALUES_SUFFIX, values)
    }
}

/**
 * SparseLongArray exists only from API 18, so this function and its reader must not run on older
 * levels.
 */
@TargetApi(18)
fun Bundle.putSparseLongArray(key: String, value: SparseLongArray?) {
    if (value != null) {

        val keys = IntArray(value.size())
        val values = LongArray(value.size())

        for (i in 0 until value.size()) {
            keys[i] = value.keyAt(i)
            values[i] = value.valueAt(i)
        }

        putIntArray(key + KEYS_SUFFIX, keys)
        putLongArray(key + VALUES_SUFFIX, values)
    }
}

/**
 * Keys here are Long and values are Parcelables; the array initializer fills keys as a side
 * effect, so every keys[index] is set in the same pass that copies the value at that index.
 */
private fun <T : Parcelable> Bundle.putLongSparseArray(key: String, value: LongSparseArray<T>?) {
    if (value != null) {
        val keys = LongArray(value.size())
        val values = Array<Parcelable?>(value.size()) { index ->
            keys[index] = value.keyAt(index)
            value.valueAt(index)
        }

        putLongArray(key + KEYS_SUFFIX, keys)
        putParcelableArray(key + VALUES_SUFFIX, values)
    }
}

/**
 * Both derived keys must be present before either array is read, mirroring the pair that
 * putSparseBooleanArray writes.
 */
fun Bundle.getSparseBooleanArray(key: String): SparseBooleanArray? = when {
    !containsKey(key + KEYS_SUFFIX) -> null
    !containsKey(key + VALUES_SUFFIX) -> null
    else -> {
        val keys = getIntArray(key + KEYS_SUFFIX)
        val values = getBooleanArray(key + VALUES_SUFFIX)

        when {
            keys == null -> null
            values == null -> null
            else -> SparseBooleanArray(keys.size).apply {
                // The loop runs over keys.size only, so values must be at least as long; arrays
                // written by putSparseBooleanArray always have equal lengths.
                keys.forEachIndexed { index, i -> put(i, values[index]) }
            }
        }
    }
}

fun Bundle.getSparseIntArray(key: String): SparseIntArray? = when {
    !containsKey(key + KEYS_SUFFIX) -> null
    !containsKey(key + VALUES_SUFFIX) -> null
    else -> {
        val keys = getIntArray(key + KEYS_SUFFIX)
        val values = getIntArray(key + VALUES_SUFFIX)

        when {
            keys == null -> null
            values == null -> null
            else -> SparseIntArray(keys.size).apply {
                keys.forEachIndexed { index, i -> put(i, values[index]) }
            }
        }
    }
}

/**
 * Same layout as getSparseIntArray, but values are read as a LongArray, so the entry must have
 * been written by putSparseLongArray.
 */
@TargetApi(18)
fun Bundle.getSparseLongArray(key: String): SparseLongArray? = when {
    !containsKey(key + KEYS_SUFFIX) -> null
    !containsKey(key + VALUES_SUFFIX) -> null
    else -> {
        val keys = getIntArray(key + KEYS_SUFFIX)
        val values = getLongArray(key + VALUES_SUFFIX)

        when {
            keys == null -> null
            values == null -> null
            else -> SparseLongArray(keys.size).apply {
                keys.forEachIndexed { index, i -> put(i, values[index]) }
            }
        }
    }
}

/**
 * The stored values come back as Parcelable, so the cast to T cannot be checked against the
 * caller's element type.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Parcelable> Bundle.getLongSparseArray(key: String): LongSparseArray<T>? = when {
    !containsKey(key + KEYS_SUFFIX) -> null
    !containsKey(key + VALUES_SUFFIX) -> null
    else -> {
        val keys = getLongArray(key + KEYS_SUFFIX)
        val values = getParcelableArray(key + VALUES_SUFFIX)

        when {
            keys == null -> null
            values == null -> null
            else -> LongSparseArray<T>(keys.size).apply {
                keys.forEachIndexed { index, i -> put(i, values[index] as? T) }
            }
        }
    }
}

/**
 * Branch order matters: String is tested before CharSequence so strings use putString, Parcelable
 * before Serializable so a value implementing both is parcelled, and primitive arrays before
 * Array<*>; for example "n" to 5 calls putInt.
 */
fun bundleOf(vararg params: Pair<String, Any?>): Bundle {
    val bundle = Bundle()

    params.forEach { (key, value) ->
        when (value) {
            // A null value still creates the key, so containsKey(key) is true while the stored
            // value is null.
            null -> bundle.putSerializable(key, null)
            is Boolean -> bundle.putBoolean(key, value)
            is Byte -> bundle.putByte(key, value)
            is Char -> bundle.putChar(key, value)
            is Short -> bundle.putShort(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Float -> bundle.putFloat(key, value)
            is Double -> bundle.putDouble(key, value)
            is String -> bundle.putString(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is BooleanArray -> bundle.putBooleanArray(key, value)
            is ByteArray -> bundle.putByteArray(key, value)
            is CharArray -> bundle.putCharArray(key, value)
            is DoubleArray -> bundle.putDoubleArray(key, value)
            is FloatArray -> bundle.putFloatArray(key, value)
            is IntArray -> bundle.putIntArray(key, value)
            is LongArray -> bundle.putLongArray(key, value)
            is ShortArray -> bundle.putShortArray(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is Array<*> -> when {
                // isArrayOf checks the array's declared component type, not its elements, so an
                // Array<Any> holding only strings skips these branches and falls to the
                // Serializable branch.
                value.isArrayOf<Parcelable>() -> bundle.putParcelableArray(key, value as Array<out Parcelable>)
                value.isArrayOf<String>() -> bundle.putStringArray(key, value as Array<out String>)
                value.isArrayOf<CharSequence>() -> bundle.putCharSequenceArray(key, value as Array<out CharSequence>)
                else -> bundle.putSerializable(key, value as Serializable)
            }
            is Serializable -> bundle.putSerializable(key, value)
            else -> throw IllegalArgumentException("Unsupported bundle component (${value::class.java})")
        }
    }
    // Pairs are applied in order, so a repeated key keeps its last value.
    return bundle
}
