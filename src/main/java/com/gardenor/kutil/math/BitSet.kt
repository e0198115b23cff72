package com.gardenor.kutil.math

/**
 * Bit flags held in an Int, such as the View.SYSTEM_UI_FLAG_* values.
 */
class BitSet(value: Int = 0) {

    /**
     * The flags, all in one Int.
     */
    var value: Int = value
        private set

    fun add(vararg flags: Int) {
        flags.forEach { value = value or it }
    }

    fun remove(vararg flags: Int) {
        flags.forEach { value = value and it.inv() }
    }
}
