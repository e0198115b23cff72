/*
 * String helpers for counting substring occurrences and removing diacritical marks.
 */
package com.gardenor.kutil.string

import java.text.Normalizer

fun String.countOccurence(other: String): Int {
  if (isEmpty() || other.isEmpty()) return 0 // To prevent divide by zero below
  // Counts by characters removed: "banana" with "an" loses 4 characters, and 4 / 2 = 2.
  return (length - replace(other, "").length) / other.length
}

var DIACRITIC_PATTERN = "\\p{InCombiningDiacriticalMarks}+".toRegex()

fun String.deemphasize() = Normalizer.normalize(this, Normalizer.Form.NFD).replace(DIACRITIC_PATTERN, "")
