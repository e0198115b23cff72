package com.gardenor.kutil.collection

import android.content.Context
import androidx.collection.ArrayMap

/**
 * Simple cache which constructs values using key and given creator function if needed.
 *
 * Can be given initial values which will never be removed (also cannot be overridden).
 * 
 */

class ContextualSimpleCache<K, V>(initialValues: Map<K, V> = emptyMap(), private val isSynchronized: Boolean = false, private val useApplicationContext: Boolean = false, private val creator: (Context, K) -> V) {

    /**
     * The synchronized wrapper uses itself as lock, matching synchronized(map) in get.
     */
    private val map = (if (isSynchronized) ArrayMap<K, V>(initialValues.size).toConcurrent() else ArrayMap<K, V>(initialValues.size))
            .apply { putAll(initialValues) }

    operator fun get(context: Context, key: K): V =
            if (isSynchronized) {
                // Lookup and insert happen under one lock, so creator runs while holding it.
                synchronized(map) {
                    internalGet(context, key)
                }
            } else {
                internalGet(context, key)
            }

    private fun internalGet(context: Context, key: K): V =
            map[key] ?: creator(if (useApplicationContext) context.applicationContext else context, key).also {
                if (it != null) map[key] = it
            }
}
