package com.gardenor.kutil.collection

import androidx.collection.ArrayMap

/**
 * Simple/Basic cache which constructs values using key and given creator function only when needed.
 *
 * Can be given initial values which will never be removed (also cannot be overridden).
 *
 */

class SimpleCache<K, V>(initialValues: Map<K, V> = emptyMap(), private val isSynchronized: Boolean = false, private val creator: (K) -> V) {

    /**
     * Null initial values are skipped, so those keys use creator instead.
     */
    private val map = (if (isSynchronized) ArrayMap<K, V>(initialValues.size).toConcurrent() else ArrayMap<K, V>(initialValues.size)).apply {
        initialValues.forEach { (key, value) ->
            value?.let { put(key, it) }
        }
    }

    operator fun get(key: K): V =
            if (isSynchronized) {
                // Holding the map's own lock makes the check-then-insert atomic.
                synchronized(map) {
                    internalGet(key)
                }
            } else {
                internalGet(key)
            }

    private fun internalGet(key: K): V =
            map[key] ?: creator(key).also {
                if (it != null) map[key] = it
            }
}
