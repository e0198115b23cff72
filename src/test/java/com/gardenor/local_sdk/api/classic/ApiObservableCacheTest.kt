/*
 * Calls ApiObservableCache's request methods against the server run by the class rule and checks
 * the parsed answers. The calls cover localities, a day's showtimes, available dates, coming soon,
 * single and fusionned movies, a theater, a ticket from a confirmation URL and an HTTP error.
 * SdkApi.init runs before each test with the base URL and circuit id from the app's resources.
 * Expected dates come from day(), relative to today, so they follow the server's day offsets.
 * resultOf subscribes and pumps the main looper until the observable ends.
 */
package com.gardenor.local_sdk.api.classic

import android.location.Location
import android.os.Looper

import com.bratadex.model.ApiRequestParams
import com.bratadex.model.interfaces.IApiResultShowtimeAvailableDates
import com.bratadex.model.interfaces.IFeedShowtimeAvailableDates
import com.bratadex.utils.keepOnlyDateNotTime
import com.gardenor.ccgsocle.R
import com.gardenor.local_sdk.api.base.SdkApi
import com.gardenor.local_sdk.model.`object`.Theater
import com.gardenor.local_sdk.model.`object`.WmpDate
import com.gardenor.local_sdk.model.`object`.WmpTime

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import retrofit2.HttpException
import rx.Observable
import rx.observers.TestSubscriber
import standin.StandInServerRule

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/**
 * ApiObservableCache as the screens call it, against the stand-in server (stubs/server) and its data, whose days are
 * offsets from today: circuit 121, cinemas 7772, 7775, 7776, movies 5001-5012, orders ORD-*.
 */
@RunWith(RobolectricTestRunner::class)
class ApiObservableCacheTest {

    companion object {
        @ClassRule @JvmField
        val server = StandInServerRule()
    }

    @Before
    fun initApi() {
        val context = RuntimeEnvironment.getApplication()
        SdkApi.init(context.getString(R.string.wmp_api_base_url), context.resources.getInteger(R.integer.wmp_circuit_id))
    }

    /**
     * Today at midnight via keepOnlyDateNotTime, moved by offset days, then hour and minute set;
     * day(3, 21, 40) is 21:40 three days from today, and DAY_OF_YEAR lets the calendar roll into
     * the next month or year.
     */
    private fun day(offset: Int, hour: Int = 0, minute: Int = 0): Date = GregorianCalendar().keepOnlyDateNotTime().apply {
        add(Calendar.DAY_OF_YEAR, offset)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
    }.time

    /**
     * The date, when given, is written through WmpDate.startDateStr, otherwise left null; the
     * movie goes into both movieId and movieCode.
     */
    private fun params(cinema: String, date: Date? = null, movie: String? = null) = ApiRequestParams().also {
        it.theaterCode = cinema
        it.date = date?.let { d -> WmpDate(d).startDateStr }
        it.movieId = movie
        it.movieCode = movie
    }

    /** What the observable hands the app on the main thread: its single answer, or its error. */
    private fun <T> resultOf(observable: Observable<out T>): TestSubscriber<T> {
        val subscriber = TestSubscriber<T>()
        observable.subscribe(subscriber)
        val end = System.currentTimeMillis() + 10_000
        // Answers are delivered on the main thread, so the loop idles the main looper and sleeps
        // 10 ms per turn until completion, an error or 10 seconds; on timeout the subscriber comes
        // back empty and single() in answerOf fails.
        while (subscriber.completions == 0 && subscriber.onErrorEvents.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return subscriber
    }

    /**
     * Fails on any error, and single() fails unless exactly one value was emitted.
     */
    private fun <T> answerOf(observable: Observable<out T>): T =
        resultOf(observable).apply { assertNoErrors() }.onNextEvents.single()

    private fun datesOf(observable: Observable<out IApiResultShowtimeAvailableDates>) =
        (answerOf(observable).feed as IFeedShowtimeAvailableDates).showtimesAvailableDates.map { it.startDate }

    @Test
    fun localitiesAreTheCircuitsCinemasNearestFirst() {
        // The circuit's three cinemas come in the server's order: 7772, 7775, 7776.
        val network = answerOf(ApiObservableCache.localities(params("null")))
        val peoria = Location("test").apply { latitude = 40.69; longitude = -89.59 }

        assertEquals(listOf("7772", "7775", "7776"), network.localities.map { it.code })
        // From a point in Peoria, 7776 is nearest and the only one counted close.
        assertEquals(listOf("7776", "7772", "7775"), network.sortLocationsByDistanceFromUser(peoria).map { it.code })
        assertTrue(network.hasCloseToUserLocations(peoria))
        assertEquals(listOf("7776"), network.localities.filter { it.isCloseToUserLocation(40.69, -89.59) }.map { it.code })
    }

    @Test
    fun showtimeListOfADayHoldsTheMoviesOfThatDayOneScheduleATimeType() {
        val result = answerOf(ApiObservableCache.getShowtimeList(params("7772", day(3))))

        assertFalse(result.isError)
        val movies = result.feed.movies
        // newest release first
        assertEquals(listOf("5009", "5008", "5003", "5006", "5001", "5002"), movies.map { it.id })
        // 5001 on day 3 has two schedules: three 2D times, then one 3D time at 21:40.
        val schedules = movies.single { it.id == "5001" }.schedules!!
        assertEquals(listOf(listOf("01:30 PM", "04:15 PM", "07:05 PM"), listOf("09:40 PM")),
            schedules.map { schedule -> schedule.showtimeByDates!!.map { it.label } })
        assertEquals(listOf(false, true), schedules.map { it.isIn3D })
        // firstShowtimeDate is the day at midnight, while showTimeDate carries the hour.
        assertEquals(listOf(day(3), day(3)), schedules.map { it.firstShowtimeDate })
        assertEquals("7772", schedules[1].theater!!.code)
        val showtime = schedules[1].showtimeByDates!!.single()
        assertEquals(day(3, 21, 40), showtime.showTimeDate)
        assertTrue(showtime.reservationUrl!!.startsWith("https://127.0.0.1:8443/book/5001-7772-"))
    }

    @Test
    fun availableDatesAreTheDaysOfTheCinemasMoviesOrOfOneMovie() {
        // The cinema has showtimes on each of days 0 to 13, fourteen days in all.
        val ofCinema = datesOf(ApiObservableCache.showtimeAvailableDates(params("7772")))
        val ofMovie = datesOf(ApiObservableCache.showtimeAvailableDatesForMovie(params("7772", movie = "5009")))

        assertEquals((0..13).map { day(it) }, ofCinema)
        // a preview, then the run from the release
        assertEquals(listOf(3, 5, 6, 7, 8, 9, 10, 11, 12, 13).map { day(it) }, ofMovie)
    }

    @Test
    fun comingSoonListsTheMoviesStillToPlayByFirstWeekThenRelease() {
        // 5005 ends today, so it is left out; the rest come in first-week, then release order.
        val result = answerOf(ApiObservableCache.getCleanComingSoonList(params("7772")))

        // 5005 plays its last day today
        assertEquals(listOf("5002", "5001", "5006", "5003", "5008", "5009", "5010", "5011", "5012"),
            result.feed.movies.map { it.id })
    }

    @Test
    fun singleAndFusionnedMovieAreTheMovieWithItsSessionsAtTheCinema() {
        val single = answerOf(ApiObservableCache.getSingleMovie(params("7775", movie = "5001"))).feed.movie
        // Both calls give a movie with the same title, release date and fourteen daily schedules
        // at 7775.
        val fusionned = answerOf(ApiObservableCache.getFusionnedMovie(params("7775", movie = "5001"), null))

        for (movie in listOf(single, fusionned)) {
            assertEquals("The Long Night", movie.title)
            assertEquals(day(-10), movie.releaseDate)
            assertEquals((0..13).map { day(it) }, movie.schedules!!.map { it.firstShowtimeDate })
        }
    }

    @Test
    fun theaterIsTheCinemaAsked() {
        // The empty Theater passed in is answered with the full record of the cinema asked for.
        val theater = answerOf(ApiObservableCache.getTheater(params("7776"), Theater())).theater

        assertEquals("7776", theater.code)
        assertEquals("Riverside Downtown 6", theater.name)
        assertEquals("310 Monroe Street Level 2", theater.address)
        assertEquals("Peoria, IL", theater.city)
        assertTrue(theater.hasValidGeoloc())
    }

    @Test
    fun ticketOfABookingConfirmationIsTheOrderItNames() {
        // The order code appears both in the path and as externalOrderId.
        val url = "https://127.0.0.1:8443/appmob-merci/ORD-1002?externalOrderId=ORD-1002"
        val order = answerOf(ApiObservableCache.getTicket(url, WmpTime(), Theater())).order

        assertEquals("ORD-1002", order.orderCode)
        assertEquals("Iron Orchard", order.orderShowtime.orderMovie.title)
        assertEquals("Riverside Lakeview 8", order.orderShowtime.theater.name)
        // The order starts on day 2 at 18:30, compared in milliseconds.
        assertEquals(day(2, 18, 30).time, order.startDateLng)
        assertEquals("D10 - D11 - D12", order.chairs)
        assertEquals(listOf(2900, 1050), order.ticketLines.map { it.totalLinePrice })
    }

    @Test
    fun unknownCinemaIsAnHttpErrorForTheSubscriber() {
        // Cinema 9999 is unknown, so the subscriber gets an error event instead of a value.
        val error = resultOf(ApiObservableCache.getShowtimeList(params("9999", day(0)))).onErrorEvents.single()

        assertEquals(404, (error as HttpException).code())
        // The HttpException keeps the response, whose error body holds the server's message.
        assertTrue(error.response()!!.errorBody()!!.string().contains("Unknown cinema 9999"))
    }
}
