/*
 * Holds a list of movies and reorders or filters it by replacing feed with a new sorted or
 * filtered list.
 */
package com.gardenor.local_sdk.model.`object`

import com.bratadex.model.interfaces.IFeedTheaterShowtimeList
import com.bratadex.model.interfaces.IMovie
import com.gardenor.local_sdk.model.container.ApiListFeed

class MovieListFeed : ApiListFeed<Movie>(), IFeedTheaterShowtimeList {
	override fun getMovies() = feed as List<IMovie>

	override fun setMovies(value: List<IMovie>?) {
		feed = value as List<Movie>
	}

	fun sortMoviesForOnDisplay() {
		// Negating the time sorts the newest release first; equal dates fall back to wmpTitle
		// alphabetically.
		feed = feed.sortedWith(compareBy({ it.getReleaseDate().time * -1 }, { it.wmpTitle }))
	}

	fun sortMoviesForComingSoon() {
		// Orders by first week start, then release date, then title.
		feed = feed.sortedWith(Comparator<Movie> { m1, m2 ->
			m1.firstWeekStartDate.compareTo(m2.firstWeekStartDate).let {
				if (it == 0) {
					m1.getReleaseDate().compareTo(m2.getReleaseDate()).let {
						if (it == 0) m1.title.compareTo(m2.title) else it
					}
				} else {
					it
				}
			}
		})
	}

	fun sortByReleaseDate() {
		feed = feed.sortedWith(compareBy({ it.getReleaseDate().time }, { it.wmpTitle }))
	}

	fun sortByFirstSessionOrReleaseDate() {
		// Movies with no scheduled session sort by their release date instead.
		feed = feed.sortedBy { it.firstScheduleDate ?: it.getReleaseDate() }
	}

	fun filterForUpcomingMovies() {
		feed = feed.filter { it.shouldBeInComingSoonList() }
	}
}
