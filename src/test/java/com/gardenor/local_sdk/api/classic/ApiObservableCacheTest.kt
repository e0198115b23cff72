package com.gardenor.local_sdk.api.classic

import android.location.Location
import android.os.Looper

import com.bratadex.model.ApiRequestParams
import com.gardenor.local_sdk.api.base.SdkApi
import com.sun.net.httpserver.HttpServer

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import rx.Observable
import rx.observers.TestSubscriber

import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ApiObservableCacheTest {

    private lateinit var server: HttpServer

    private fun session(date: String, vararg types: String) =
        """{"Date": "$date", "Times": [${types.joinToString { """{"SessionId": "$date-$it", "Type": "$it"}""" }}]}"""

    /** Two movies of cinema 7001: a session without times counts for no day. */
    private val movies = """{"Result": [
        {"FilmId": 1, "Title": "One", "ReleaseDate": "2019-01-25T00:00:00", "Sessions": [
            ${session("2019-02-02T00:00:00", "2D", "3D")}, ${session("2019-02-01T00:00:00", "2D")}]},
        {"FilmId": 2, "Title": "Two", "ReleaseDate": "2019-01-25T00:00:00", "Sessions": [
            ${session("2019-02-02T00:00:00", "2D")}, ${session("2019-02-03T00:00:00", "2D")}, ${session("2019-02-04T00:00:00")}]}],
        "Message": "", "PeachCode": 0}"""

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 8089), 0)
        serve("/Movies/GetFilmsByCinema/121/7001", movies)
        serve("/cinemas/all/121", """{"Result": [
            {"CinemaId": 7001, "CinemaName": "Far", "Address": {"City": "Chicago", "Latitude": "41.88", "Longitude": "-87.63"}},
            {"CinemaId": 7002, "CinemaName": "Near", "Address": {"City": "Springfield", "Latitude": "39.80", "Longitude": "-89.64"}}],
            "Message": "", "PeachCode": 0}""")
        server.start()
        SdkApi.init("http://127.0.0.1:8089/", 121)
    }

    private fun serve(path: String, json: String) = server.createContext(path) { exchange ->
        val body = json.toByteArray()
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    /** The single answer of the observable, delivered on the main thread as the app gets it. */
    private fun <T> answerOf(observable: Observable<out T>): T {
        val subscriber = TestSubscriber<T>()
        observable.subscribe(subscriber)
        val end = System.currentTimeMillis() + 10_000
        while (subscriber.completions == 0 && subscriber.onErrorEvents.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        subscriber.assertNoErrors()
        return subscriber.onNextEvents.single()
    }

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun availableDatesAreTheSortedUnionOfTheMoviesShowtimeDays() {
        val params = ApiRequestParams.Builder().theaterCode("7001").date("2019-02-01T00:00:00").build()

        val result = answerOf(ApiObservableCache.showtimeAvailableDates(params))

        val apiFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        assertEquals(listOf("2019-02-01", "2019-02-02", "2019-02-03").map { apiFormat.parse(it + "T00:00:00") },
            result.feed.showtimesAvailableDates.map { it.startDate })
    }

    @Test
    fun localitiesAreTheCircuitsTheatersSortedByDistance() {
        val network = answerOf(ApiObservableCache.localities(ApiRequestParams().also { it.theaterCode = "null" }))
        val springfield = Location("test").apply { latitude = 39.78; longitude = -89.65 }

        assertEquals(listOf("7002", "7001"), network.sortLocationsByDistanceFromUser(springfield).map { it.code })
        assertTrue(network.hasCloseToUserLocations(springfield))
        assertFalse(network.localities.first().isCloseToUserLocation(39.78, -89.65))
    }
}
