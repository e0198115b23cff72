/*
 * Splits lists into fixed-size chunks, joins or de-duplicates several lists, and wraps collections
 * in synchronized views that stay backed by the original collection.
 */
package com.gardenor.kutil.collection

import java.util.Collections

private inline fun <T> List<T>.optimizeReadOnlyList(): List<T> {
    return when (size) {
        0 -> emptyList()
        1 -> listOf(this[0])
        else -> this
    }
}

fun <T> Array<out T>.cut(length: Int): List<List<T>> = toList().cut(length)

/**
 * A length of 0 or more than size gives one chunk. Otherwise each index is divided by length, so 5
 * items with length 2 give [a,b], [c,d], [e].
 */
fun <T> List<T>.cut(length: Int): List<List<T>> =
        if (length == 0 || length > size) {
            listOf(this)
        } else {
            withIndex().groupBy { (index, _) -> index / length }.entries.map {
                it.value.map {
                    it.value
                }
            }
        }

/**
 * A single argument comes back as the same list instance, not a copy.
 */
fun <T> concat(vararg lists: List<T>): List<T> {
    return when (lists.size) {
        0 -> emptyList()
        1 -> lists[0]
        else -> arrayListOf<T>().also {
            lists.forEach { list -> it.addAll(list) }
        }
    }
}

/**
 * Keeps the first occurrence of each element, in encounter order across all lists.
 */
fun <T> merge(vararg lists: List<T>): List<T> {
    return when (lists.size) {
        0 -> emptyList()
        1 -> lists[0].distinct()
        else -> LinkedHashSet<T>().also {
            lists.forEach { list -> it.addAll(list) }
        }.toList()
    }
}

fun <T> Collection<T>.toConcurrent(): Collection<T> =
        Collections.synchronizedCollection(this)


fun <T> List<T>.toConcurrent(): List<T> =
        Collections.synchronizedList(this)

fun <T> Set<T>.toConcurrent(): Set<T> =
        Collections.synchronizedSet(this)

fun <K, V> Map<K, V>.toConcurrent(): MutableMap<K, V> =
        Collections.synchronizedMap(this)
