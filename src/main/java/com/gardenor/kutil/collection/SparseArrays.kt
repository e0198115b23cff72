/*
 * Extension functions for Android's sparse array classes. They let those arrays be walked, copied,
 * tested with predicates and built from arrays, iterables or sequences. Every walk runs over
 * storage positions 0 to size()-1 and reads keyAt and valueAt at each position, so entries arrive
 * in ascending key order. The `to` overloads build the pair types that the sparseAssociate
 * transforms return. Kotlin overload resolution uses the type of the right-hand value to pick
 * which pair type, and so which kind of sparse array, is produced.
 */
package com.gardenor.kutil.collection

import android.os.Build
import android.util.LongSparseArray
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.util.SparseIntArray
import android.util.SparseLongArray

import androidx.annotation.RequiresApi

/**
 * Calls action with each key and its value. For an empty array the range 0..-1 is empty, so action
 * is never called. size() is read once, when the range is built, so the number of steps is fixed
 * before the first call.
 */
inline fun <T> SparseArray<T>.forEach(action: (Int, T) -> Unit): Unit {
    (0..size() - 1).forEach {
        action(keyAt(it), valueAt(it))
    }
}
/**
 * The first argument is the storage position, not the key. For keys {5, 9}, action receives (0, 5,
 * v5) and then (1, 9, v9).
 */
inline fun <T> SparseArray<T>.forEachIndexed(action: (Int, Int, T) -> Unit): Unit {
    (0..size() - 1).forEach {
        action(it, keyAt(it), valueAt(it))
    }
}

/**
 * Same walk as the SparseArray version, but values are unboxed Booleans read through valueAt.
 */
inline fun SparseBooleanArray.forEach(action: (Int, Boolean) -> Unit): Unit {
    (0..size() - 1).forEach {
        action(keyAt(it), valueAt(it))
    }
}
inline fun SparseBooleanArray.forEachIndexed(action: (Int, Int, Boolean) -> Unit): Unit {
    (0..size() - 1).forEach {
        action(it, keyAt(it), valueAt(it))
    }
}

/**
 * Keys and values are both Int here, so the argument order is (key, value).
 */
inline fun SparseIntArray.forEach(action: (Int, Int) -> Unit): Unit {
    (0..size() - 1).forEach {
        action(keyAt(it), valueAt(it))
    }
}
inline fun SparseIntArray.forEachIndexed(action: (Int, Int, Int) -> Unit): Unit {
    (0..size() - 1).forEach {
        action(it, keyAt(it), valueAt(it))
    }
}
/**
 * SparseLongArray only exists from API 18, so every helper for it carries this annotation. Lint
 * then flags callers that could run on older devices.
 */
@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
inline fun SparseLongArray.forEach(action: (Int, Long) -> Unit): Unit {
    (0..size() - 1).forEach {
        action(keyAt(it), valueAt(it))
    }
}
@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
inline fun SparseLongArray.forEachIndexed(action: (Int, Int, Long) -> Unit): Unit {
    (0..size() - 1).forEach {
        action(it, keyAt(it), valueAt(it))
    }
}

/**
 * Keys are Long here. In the indexed variant below, the position is still an Int.
 */
inline fun <T> LongSparseArray<T>.forEach(action: (Long, T) -> Unit): Unit {
    (0..size() - 1).forEach {
        action(keyAt(it), valueAt(it))
    }
}
inline fun <T> LongSparseArray<T>.forEachIndexed(action: (Int, Long, T) -> Unit): Unit {
    (0..size() - 1).forEach {
        action(it, keyAt(it), valueAt(it))
    }
}

/**
 * Copies each entry of the argument into the receiver with put. put overwrites existing keys, so
 * the argument wins on duplicates. For example, {1→10, 3→30} addAll {3→99, 4→40} gives {1→10,
 * 3→99, 4→40}. The argument itself is only read.
 */
fun SparseIntArray.addAll(array: SparseIntArray): Unit {
    val size = array.size()
    (0..size - 1).forEach {
        put(array.keyAt(it), array.valueAt(it))
    }
}

/**
 * Same overwrite-on-duplicate rule as the SparseIntArray version.
 */
fun SparseBooleanArray.addAll(array: SparseBooleanArray): Unit {
    val size = array.size()
    (0..size - 1).forEach {
        put(array.keyAt(it), array.valueAt(it))
    }
}

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
fun SparseLongArray.addAll(array: SparseLongArray): Unit {
    val size = array.size()
    (0..size - 1).forEach {
        put(array.keyAt(it), array.valueAt(it))
    }
}

/**
 * `out T` lets a source with a narrower value type be copied in. For example, a
 * SparseArray<String> can be added to a SparseArray<Any>.
 */
fun <T> SparseArray<T>.addAll(array: SparseArray<out T>): Unit {
    val size = array.size()
    (0..size - 1).forEach {
        put(array.keyAt(it), array.valueAt(it))
    }
}

fun <T> LongSparseArray<T>.addAll(array: LongSparseArray<out T>): Unit {
    val size = array.size()
    (0..size - 1).forEach {
        put(array.keyAt(it), array.valueAt(it))
    }
}

/**
 * Returns true at the first entry the predicate accepts, without testing the rest. An empty array
 * returns false.
 */
fun SparseIntArray.any(predicate: (Int, Int) -> Boolean): Boolean {
    for (index in 0..size() - 1)
        if (predicate(keyAt(index), valueAt(index)))
            return true
    return false
}

fun SparseBooleanArray.any(predicate: (Int, Boolean) -> Boolean): Boolean {
    for (index in 0..size() - 1)
        if (predicate(keyAt(index), valueAt(index)))
            return true
    return false
}

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
fun SparseLongArray.any(predicate: (Int, Long) -> Boolean): Boolean {
    for (index in 0..size() - 1)
        if (predicate(keyAt(index), valueAt(index)))
            return true
    return false
}

/**
 * Values of type T are passed exactly as stored, including null if null was put.
 */
fun <T> SparseArray<T>.any(predicate: (Int, T) -> Boolean): Boolean {
    for (index in 0..size() - 1)
        if (predicate(keyAt(index), valueAt(index)))
            return true
    return false
}

fun <T> LongSparseArray<T>.any(predicate: (Long, T) -> Boolean): Boolean {
    for (index in 0..size() - 1)
        if (predicate(keyAt(index), valueAt(index)))
            return true
    return false
}

/**
 * Returns false at the first entry the predicate rejects. An empty array returns true, because no
 * entry fails.
 */
fun SparseIntArray.all(predicate: (Int, Int) -> Boolean): Boolean {
    for (index in 0..size() - 1)
        if (!predicate(keyAt(index), valueAt(index)))
            return false
    return true
}

fun SparseBooleanArray.all(predicate: (Int, Boolean) -> Boolean): Boolean {
    for (index in 0..size() - 1)
        if (!predicate(keyAt(index), valueAt(index)))
            return false
    return true
}

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
fun SparseLongArray.all(predicate: (Int, Long) -> Boolean): Boolean {
    for (index in 0..size() - 1)
        if (!predicate(keyAt(index), valueAt(index)))
            return false
    return true
}

fun <T> SparseArray<T>.all(predicate: (Int, T) -> Boolean): Boolean {
    for (index in 0..size() - 1)
        if (!predicate(keyAt(index), valueAt(index)))
            return false
    return true
}

fun <T> LongSparseArray<T>.all(predicate: (Long, T) -> Boolean): Boolean {
    for (index in 0..size() - 1)
        if (!predicate(keyAt(index), valueAt(index)))
            return false
    return true
}

/**
 * Capacity is preset to the array length, since each element adds at most one key. Elements with
 * equal keys overwrite each other, and the last one wins. For example, ["a", "bb", "cc"] keyed by
 * length gives {1→"a", 2→"cc"}.
 */
fun <T> Array<T>.sparseAssociateBy(keySelector: (T) -> Int): SparseArray<T> {
    val map = SparseArray<T>(size)
    for (element in this) {
        map.put(keySelector(element), element)
    }
    return map
}

/**
 * Each element is mapped to one pair; first becomes the key and second the stored value. The value
 * type V may differ from the element type.
 */
fun <T, V> Array<T>.sparseAssociate(transform: (T) -> IntObjectPair<V>): SparseArray<V> {
    val map = SparseArray<V>(size)
    for (element in this) {
        val pair = transform(element)
        map.put(pair.first, pair.second)
    }
    return map
}

// Distinct JVM names: the transform types erase to the same Function1 signature
@JvmName("sparseAssociate_2")
fun <T> Array<T>.sparseAssociate(transform: (T) -> IntPair): SparseIntArray {
    // Receives an IntPair from transform, so both the key and the stored value are Int.
    val map = SparseIntArray(size)
    for (element in this) {
        val pair = transform(element)
        map.put(pair.first, pair.second)
    }
    return map
}

@JvmName("sparseAssociate_3")
fun <T> Array<T>.sparseAssociate(transform: (T) -> IntBooleanPair): SparseBooleanArray {
    // Receives an IntBooleanPair from transform, so each key maps to a Boolean.
    val map = SparseBooleanArray(size)
    for (element in this) {
        val pair = transform(element)
        map.put(pair.first, pair.second)
    }
    return map
}

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
@JvmName("sparseAssociate_4")
fun <T> Array<T>.sparseAssociate(transform: (T) -> IntLongPair): SparseLongArray {
    // Same pattern, with Long values.
    val map = SparseLongArray(size)
    for (element in this) {
        val pair = transform(element)
        map.put(pair.first, pair.second)
    }
    return map
}

/**
 * An Iterable gives no size up front, so the array starts at its default capacity and grows as
 * keys are added.
 */
fun <T> Iterable<T>.sparseAssociateBy(keySelector: (T) -> Int): SparseArray<T> {
    val map = SparseArray<T>()
    for (element in this) {
        map.put(keySelector(element), element)
    }
    return map
}

fun <T> Iterable<T>.sparseAssociate(transform: (T) -> IntPair): SparseIntArray {
    val map = SparseIntArray()
    for (element in this) {
        val pair = transform(element)
        map.put(pair.first, pair.second)
    }
    return map
}

/**
 * Needs its own JVM name, like the Array overloads. The Iterable and Sequence variants sit in
 * separate groups because their receiver types differ.
 */
@JvmName("sparseAssociate_5")
fun <T> Iterable<T>.sparseAssociate(transform: (T) -> IntBooleanPair): SparseBooleanArray {
    val map = SparseBooleanArray()
    for (element in this) {
        val pair = transform(element)
        map.put(pair.first, pair.second)
    }
    return map
}

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
@JvmName("sparseAssociate_6")
fun <T> Iterable<T>.sparseAssociate(transform: (T) -> IntLongPair): SparseLongArray {
    val map = SparseLongArray()
    for (element in this) {
        val pair = transform(element)
        map.put(pair.first, pair.second)
    }
    return map
}

/**
 * Walks the sequence exactly once with a for loop, so a sequence that can only be iterated once is
 * used up.
 */
fun <T> Sequence<T>.sparseAssociateBy(keySelector: (T) -> Int): SparseArray<T> {
    val map = SparseArray<T>()
    for (element in this) {
        map.put(keySelector(element), element)
    }
    return map
}

fun <T> Sequence<T>.sparseAssociate(transform: (T) -> IntPair): SparseIntArray {
    val map = SparseIntArray()
    for (element in this) {
        val pair = transform(element)
        map.put(pair.first, pair.second)
    }
    return map
}

@JvmName("sparseAssociate_7")
fun <T> Sequence<T>.sparseAssociate(transform: (T) -> IntBooleanPair): SparseBooleanArray {
    val map = SparseBooleanArray()
    for (element in this) {
        val pair = transform(element)
        map.put(pair.first, pair.second)
    }
    return map
}

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
@JvmName("sparseAssociate_8")
fun <T> Sequence<T>.sparseAssociate(transform: (T) -> IntLongPair): SparseLongArray {
    val map = SparseLongArray()
    for (element in this) {
        val pair = transform(element)
        map.put(pair.first, pair.second)
    }
    return map
}

/**
 * Same duplicate-key rule as sparseAssociateBy, but keys are Long and the result is a
 * LongSparseArray.
 */
fun <T> Array<T>.longSparseAssociateBy(keySelector: (T) -> Long): LongSparseArray<T> {
    val map = LongSparseArray<T>(size)
    for (element in this) {
        map.put(keySelector(element), element)
    }
    return map
}

/**
 * A single overload is enough here, since LongObjectPair is the only pair type with a Long key.
 */
fun <T, V> Array<T>.longSparseAssociate(transform: (T) -> LongObjectPair<V>): LongSparseArray<V> {
    val map = LongSparseArray<V>(size)
    for (element in this) {
        val pair = transform(element)
        map.put(pair.first, pair.second)
    }
    return map
}

fun <T> Iterable<T>.longSparseAssociateBy(keySelector: (T) -> Long): LongSparseArray<T> {
    val map = LongSparseArray<T>()
    for (element in this) {
        map.put(keySelector(element), element)
    }
    return map
}

fun <T, V> Iterable<T>.longSparseAssociate(transform: (T) -> LongObjectPair<V>): LongSparseArray<V> {
    val map = LongSparseArray<V>()
    for (element in this) {
        val pair = transform(element)
        map.put(pair.first, pair.second)
    }
    return map
}

/**
 * An empty sequence yields an empty LongSparseArray rather than null.
 */
fun <T> Sequence<T>.longSparseAssociateBy(keySelector: (T) -> Long): LongSparseArray<T> {
    val map = LongSparseArray<T>()
    for (element in this) {
        map.put(keySelector(element), element)
    }
    return map
}

fun <T, V> Sequence<T>.longSparseAssociate(transform: (T) -> LongObjectPair<V>): LongSparseArray<V> {
    val map = LongSparseArray<V>()
    for (element in this) {
        val pair = transform(element)
        map.put(pair.first, pair.second)
    }
    return map
}

/**
 * In a file that imports these overloads, they take precedence over the default kotlin `to`. So `3
 * to "x"` builds an IntObjectPair rather than a Pair. The Int, Boolean and Long overloads below
 * are more specific than this generic one, so `3 to 4` resolves to IntPair.
 */
infix fun <T> Int.to(second: T): IntObjectPair<T> = IntObjectPair(this, second)

/**
 * Exposes the entries as a Sequence of the same pair type that `to` builds for this key and value
 * kind.
 */
fun <T> SparseArray<T>.asSequence(): Sequence<IntObjectPair<T>> = SparseArraySequence(this)

infix fun Int.to(second: Int): IntPair = IntPair(this, second)

fun SparseIntArray.asSequence(): Sequence<IntPair> = SparseIntArraySequence(this)

infix fun Int.to(second: Boolean): IntBooleanPair = IntBooleanPair(this, second)

fun SparseBooleanArray.asSequence(): Sequence<IntBooleanPair> = SparseBooleanArraySequence(this)

/**
 * Provides the IntLongPair that the SparseLongArray transforms expect, for example `id to
 * timestamp`.
 */
infix fun Int.to(second: Long): IntLongPair = IntLongPair(this, second)

/**
 * Marked with the API 18 annotation because the receiver is SparseLongArray.
 */
@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
fun SparseLongArray.asSequence(): Sequence<IntLongPair> = SparseLongArraySequence(this)

/**
 * The Long receiver selects LongObjectPair, so `7L to v` feeds longSparseAssociate.
 */
infix fun <T> Long.to(second: T): LongObjectPair<T> = LongObjectPair(this, second)

/**
 * Yields LongObjectPair values, so entries can be unpacked into key and value with first and
 * second.
 */
fun <T> LongSparseArray<T>.asSequence(): Sequence<LongObjectPair<T>> = LongSparseArraySequence(this)
