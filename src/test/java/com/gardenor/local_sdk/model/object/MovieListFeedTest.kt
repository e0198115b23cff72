/*
 * Tests the MovieListFeed model: reading JSON through the converter of the Retrofit built by
 * createRetrofit, building schedules from sessions, filtering upcoming movies, and the two
 * orderings. Feeds are assembled from Movie objects whose dates are strings written by apiFormat,
 * days counted from today.
 */
package com.gardenor.local_sdk.model.`object`

import com.bratadex.utils.keepOnlyDateNotTime
import com.gardenor.local_sdk.api.base.createRetrofit

import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MovieListFeedTest {

    /**
     * The API's date layout without a zone, such as "2019-01-25T00:00:00"; it both writes the
     * inputs and parses the expected values, in the JVM's local zone.
     */
    private val apiFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

    /**
     * Today's midnight moved by offset days, as an API string; day(0) is today with "T00:00:00".
     */
    private fun day(offset: Int): String =
        apiFormat.format(GregorianCalendar().keepOnlyDateNotTime().apply { add(Calendar.DAY_OF_YEAR, offset) }.time)

    private fun feedOf(vararg movies: Movie) = MovieListFeed().apply { feed = movies.toList() }

    private fun session(date: String, vararg times: WmpTime) = WmpSession(date = date, times = times.toList())

    /** The feed as Retrofit hands it over: read by the converter of the app's Retrofit. */
    private fun parse(json: String): MovieListFeed =
        createRetrofit("http://127.0.0.1:8089/", null)
            .responseBodyConverter<MovieListFeed>(MovieListFeed::class.java, arrayOf())
            .convert(ResponseBody.create(MediaType.get("application/json"), json))!!

    @Test
    fun feedIsReadAsRetrofitReadsIt() {
        val feed = parse("""{"Result": [{"FilmId": 5012, "Title": "The Long Night", "RunTime": "118", "Cert": "PG13",
            "Director": "TBC", "Cast": "Ann Actor", "ReleaseDate": "2019-01-25T00:00:00",
            "MediaItems": {"Poster": "//img.example/5012.jpg", "Trailer": "http://img.example/5012.mp4"},
            "Sessions": [{"Date": "2019-02-01T00:00:00", "Times": [{"SessionId": "S-1", "Time": "07:05 PM",
                "StartTime": "2019-02-01 19:05:00 -0600", "Type": "3D", "CinemaId": 7772, "CinemaName": "Premiere 12",
                "TicketingUrl": "http://127.0.0.1:8089/book/S-1",
                "Attributes": [{"Id": "12", "ExternalId": "3D", "Name": "3D"}], "Experience": []}]}]}],
            "Message": "", "PeachCode": 0}""")

        // PeachCode 0 with an empty Message is not an error.
        assertFalse(ApiResultMovieList(feed).isError)
        val movie = feed.movies.single()
        assertEquals("5012", movie.id)
        assertEquals("The Long Night", movie.title)
        assertEquals(apiFormat.parse("2019-01-25T00:00:00"), movie.releaseDate)
        // RunTime is minutes as a string: "118" gives 118 * 60 = 7080 seconds.
        assertEquals(118 * 60L, movie.runtimeInSec)
        // The protocol-relative "//img.example/..." gets "http:" in front.
        assertEquals("http://img.example/5012.jpg", movie.posterUrl)
        // Director "TBC" is read as no director.
        assertEquals("", movie.directors)
        val schedule = movie.schedules.single()
        assertEquals(apiFormat.parse("2019-02-01T00:00:00"), schedule.firstShowtimeDate)
        assertTrue(schedule.isIn3D)
        // The numeric CinemaId becomes the string code "7772".
        assertEquals("7772", schedule.theater.code)
        val showtime = schedule.showtimeByDates.single()
        assertEquals("S-1", showtime.code)
        assertEquals("07:05 PM", showtime.label)
        assertEquals("http://127.0.0.1:8089/book/S-1", showtime.reservationUrl)
        assertEquals("3D", showtime.amenities.single().key)
        // 19:05 at UTC-6 is 01:05 UTC the next day; the displayed time stays the theater's 19:05
        assertEquals(Instant.parse("2019-02-02T01:05:00Z").toEpochMilli(), showtime.showtimeDateInGMT.time)
        // showTimeDate keeps the theater's wall time, 19:05, read in the local zone.
        assertEquals(apiFormat.parse("2019-02-01T19:05:00"), showtime.showTimeDate)

        // PeachCode 3 makes the feed an error, and the result's error label is the Message.
        val failedFeed = parse("""{"Result": [], "Message": "Unknown cinema", "PeachCode": 3}""")
        assertTrue(failedFeed.isError)
        val failed = ApiResultMovieList(failedFeed)
        assertTrue(failed.isError)
        assertEquals("Unknown cinema", failed.error.getLabel())
    }

    @Test
    fun createSchedulesMakesOneSchedulePerTimeTypeAndDropsSessionsWithoutTimes() {
        val threeD = WmpAttribute(externalId = "3D", name = "3D")
        // Day 1 holds a 2D, a 3D and another 2D time; the day-2 session has no times.
        val movie = Movie(filmId = 1, sessions = listOf(
            session(day(1), WmpTime(sessionId = "a", type = "2D"),
                WmpTime(sessionId = "b", type = "3D", amenities = listOf(threeD)), WmpTime(sessionId = "c", type = "2D")),
            session(day(2))))

        movie.createSchedules()

        val schedules = movie.schedules!!
        // Times are grouped by type in order of first appearance, 2D [a, c] then 3D [b], and the
        // empty day-2 session yields no schedule.
        assertEquals(listOf(listOf("a", "c"), listOf("b")), schedules.map { s -> s.showtimeByDates!!.map { it.code } })
        assertTrue(schedules.all { it.firstShowtimeDate == apiFormat.parse(day(1)) })
        // Only the second schedule, the 3D one, is returned.
        assertEquals(listOf(schedules[1]), movie.get3DSchedules())
    }

    @Test
    fun onDisplayPutsNewestReleasesFirstThenSortsByTitle() {
        // Zed came out 10 days ago, Beta and Alpha 2 days ago.
        val feed = feedOf(Movie(wmpTitle = "Zed", releaseDate = day(-10)), Movie(wmpTitle = "Beta", releaseDate = day(-2)),
            Movie(wmpTitle = "Alpha", releaseDate = day(-2)))

        feed.sortMoviesForOnDisplay()

        // The two newest come first, their tie broken by title, so Alpha before Beta, then Zed.
        assertEquals(listOf("Alpha", "Beta", "Zed"), feed.movies.map { it.title })
    }

    @Test
    fun comingSoonKeepsMoviesReleasedFromTomorrowOrStillShowingInFirstWeekOrder() {
        // Gone last played yesterday and Out today has neither a later release nor sessions, so
        // the filter drops both.
        val feed = feedOf(
            Movie(wmpTitle = "Gone", releaseDate = day(-30), sessions = listOf(session(day(-1)))),
            Movie(wmpTitle = "Out today", releaseDate = day(0)),
            Movie(wmpTitle = "Later", releaseDate = day(20)),
            Movie(wmpTitle = "Also later", releaseDate = day(20)),
            Movie(wmpTitle = "Preview", releaseDate = day(20), sessions = listOf(session(day(2)))),
            Movie(wmpTitle = "Back", releaseDate = day(-30), sessions = listOf(session(day(1)))))

        feed.filterForUpcomingMovies()
        // Back's first session is on day 1 and Preview's on day 2, both before the day-20 release
        // of the other two, so Back and Preview lead; when their weeks match, Back's earlier
        // release puts it first. Also later and Later share week and release, so the title
        // decides.
        feed.sortMoviesForComingSoon()

        // first week: the Friday before the first session, else before the release; then release date, then title
        assertEquals(listOf("Back", "Preview", "Also later", "Later"), feed.movies.map { it.title })
    }
}
