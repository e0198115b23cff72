/*
 * Filters localities against a free-text query without regard to case. An agglomeration is kept
 * when any of its theaters' names match. Every other locality is treated as a theater and is kept
 * when its name or its city matches. An empty query matches everything, so a new list holding
 * every entry comes back.
 */
package com.gardenor.ccgsocle.utils

import android.text.TextUtils
import com.bratadex.model.interfaces.IAgglomeration
import com.bratadex.model.interfaces.ILocality
import com.bratadex.model.interfaces.ITheater

class LocalitySearchHelper {
    companion object {
        @JvmStatic
        fun findLocalityWithText(query: String, localities: List<ILocality>?): List<ILocality>? {
            // A null input list yields null, not an empty list, so callers must handle both.
            if (localities == null) { return null }

            val filteredLocalities = ArrayList<ILocality>()
            localities.forEach {
                if (it is IAgglomeration) {
                    // search for corresponding theatre name
                    val tmpTheatres = it.theaters.filter { matchQuery(it.name, query) }
                    if (tmpTheatres.isNotEmpty()) { filteredLocalities.add(it) }
                } else {
                    // search text in name or city
                    val isMatchingWithName = matchQuery(it.name, query)
                    // Precondition: every locality that is not an IAgglomeration must be an
                    // ITheater, or the cast throws ClassCastException.
                    if (isMatchingWithName || matchQuery((it as ITheater).city, query)) filteredLocalities.add(it)
                }
            }

            return filteredLocalities
        }

        @JvmStatic
        fun matchQuery(name: String, query: String): Boolean {
            // Both sides are lowercased before the substring test, so query "opera" matches name
            // "Paris Opera". An empty query returns true at once.
            return (TextUtils.isEmpty(query) || name.toLowerCase().contains(query.toLowerCase()))
        }
    }
}
