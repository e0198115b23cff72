/*
 * Collects state and color pairs in call order, then builds a ColorStateList from them.
 */
package com.gardenor.webediads.player.util

import android.content.res.ColorStateList
import androidx.annotation.ColorInt

class ColorStateListBuilder {

    private val states = mutableListOf<IntArray>()
    private val colors = mutableListOf<Int>()

    fun add(state: IntArray, @ColorInt color: Int) {
        states += state
        colors += color
    }

    /**
     * The first matching state wins, so add specific states before an empty catch-all.
     */
    fun build() : ColorStateList {
        return ColorStateList(states.toTypedArray(), colors.toIntArray())
    }

}
