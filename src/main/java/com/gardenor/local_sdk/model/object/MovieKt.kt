/*
 * Groups movies under each week they play in.
 */
package com.gardenor.local_sdk.model.`object`

import java.util.Date

/**
 * A movie playing in two weeks lands in both lists, and each list keeps the input order.
 */
fun List<Movie>.mapMoviesPerWeek(): Map<Date, List<Movie>> {
	val result = mutableMapOf<Date, MutableList<Movie>>()
	forEach { movie ->
		movie.getPlayingWeeks().forEach { week ->
			if (result.containsKey(week)) {
				result[week]?.add(movie)
			} else {
				mutableListOf<Movie>(movie).let {
					result[week] = it
				}
			}
		}
	}
	return result
}
