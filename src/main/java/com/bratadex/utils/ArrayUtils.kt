/*
 * Builds two-dimensional arrays, either from a flat run of ints read as consecutive pairs or by
 * copying IntArray rows into a nullable array.
 */
package com.bratadex.utils

fun array2dOfInts(vararg elements: Int): Array<Array<Int?>> {
    var array: Array<Array<Int?>?> = arrayOfNulls(size = elements.size / 2)
    for (i in array.indices) {
        val intarray = arrayOfNulls<Int>(2)
        for (j in intarray.indices) {
            intarray[j] = 0
        }
        array[i] = intarray
    }

    // Each even index starts a pair, so (1, 2, 3, 4) gives [[1, 2], [3, 4]]. The elements must
    // come in pairs, since elements[i + 1] is read for the last even index.
    for (i in elements.indices) {
        if (i % 2 == 0) {
            array[i / 2] = arrayOf(elements[i], elements[i.plus(1)])
        }
    }
    return array.requireNoNulls()
}

fun array2dOfInts(vararg elements: IntArray): Array<IntArray?> {
    return arrayOfNulls<IntArray>(size = elements.size).apply {
        for (i in indices)
            this[i] = elements[i]
    }
}
