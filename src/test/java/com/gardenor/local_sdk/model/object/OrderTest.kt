/*
 * Tests that an Order built from a ticketing JSON answer, then given initFields, exposes its
 * derived showtime, seat and price values, and that these survive a Parcel round trip. The orderOf
 * helper converts the JSON with the app's Retrofit converter and runs initFields. The first test
 * parses two orders to check that each keeps its own start and reminder code. The second wraps an
 * order in a User.
 */
package com.gardenor.local_sdk.model.`object`

import android.os.Parcel

import com.gardenor.local_sdk.api.base.createRetrofit

import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class OrderTest {

    /**
     * The pattern matches the actualSessionDate strings below, so parsing them gives the expected
     * epoch millis in the JVM's default time zone.
     */
    private val apiFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

    /** The ticketing answer as Retrofit hands it over, its order initialised as ApiObservableCache.getTicket does. */
    private fun orderOf(id: String, sessionDate: String): Order {
        // The second seat spells its key SeatName, and the chairs assertion still expects F8 to be
        // read.
        val json = """{"order": {"externalOrderId": "$id", "actualSessionDate": "$sessionDate", "cultureInfo": "en-US",
            "cinemaName": "Premiere 12", "cinemaAddress": {"address1": "1200 Main Street", "city": "Springfield"},
            "bookedFilm": {"title": "The Long Night", "imageUrl": "http://img.example/5012.jpg", "rating": "PG13", "runtime": "118"},
            "tickets": [{"id": "ADULT", "displayName": "Adult", "price": 1250, "quantity": 2}],
            "selectedSeats": [{"seatName": "F7", "row": 6, "column": 7}, {"SeatName": "F8", "row": 6, "column": 8}],
            "bookingFee": 1.5, "grandTotal": 26.5}, "Message": "", "PeachCode": 0}"""
        // Only the converter is used, so no request reaches the base URL.
        val feed = createRetrofit("https://127.0.0.1:8443/", null)
            .responseBodyConverter<OrderSingleFeed>(OrderSingleFeed::class.java, arrayOf())
            .convert(ResponseBody.create(MediaType.get("application/json"), json))!!
        return (feed.order as Order).apply { initFields() }
    }

    @Test
    fun initFieldsBuildsTheShowtimeAndAParcelRoundTripKeepsIt() {
        val order = orderOf("ORD-1", "2019-02-01T19:05:00")
        val other = orderOf("ORD-2", "2019-03-04T14:00:00")

        assertEquals("ORD-1", order.orderCode)
        assertEquals("F7 - F8", order.orderShowtime.chairs)
        // Two entries in selectedSeats.
        assertEquals(2, order.seatsCount)
        assertEquals("Premiere 12", order.orderShowtime.theater.name)
        assertEquals("The Long Night", order.orderShowtime.orderMovie.title)
        // The runtime string "118" comes back as a Long.
        assertEquals(118L, order.orderShowtime.length)
        // The line total is price 1250 times quantity 2, which gives 2500.
        assertEquals(2500, order.ticketLines.single().totalLinePrice)
        // each order keeps its own start, whatever was parsed after it
        assertEquals(apiFormat.parse("2019-02-01T19:05:00")!!.time, order.startDateLng)
        assertEquals(apiFormat.parse("2019-03-04T14:00:00")!!.time, other.startDateLng)
        // Orders with different ids and dates must not share a reminder request code.
        assertNotEquals(order.orderShowtime.reminderRequestCode, other.orderShowtime.reminderRequestCode)

        val parcel = Parcel.obtain()
        order.writeToParcel(parcel, 0)
        // The parcel is rewound before reading, or the CREATOR would start reading at the end of
        // the written data.
        parcel.setDataPosition(0)
        val copy = Order.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        // Equality covers the whole order, and the derived fields are then checked one by one.
        assertEquals(order, copy)
        assertEquals("F7 - F8", copy.orderShowtime.chairs)
        assertEquals(order.orderShowtime.reminderRequestCode, copy.orderShowtime.reminderRequestCode)
        assertEquals(order.startDateLng, copy.startDateLng)
    }

    @Test
    fun aUserPassedThroughAParcelKeepsItsOrders() {
        val order = orderOf("ORD-1", "2019-02-01T19:05:00")
        val parcel = Parcel.obtain()
        User(id = 7, email = "jane@example.com", orders = mutableListOf(order)).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val copy = User.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals(listOf(order), copy.getOrders())
    }
}
