package com.gardenor.ccgsocle.data

import com.gardenor.local_sdk.model.`object`.Order
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServerRule
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The orders kept on the phone, as the tickets tab lists them. */
@RunWith(RobolectricTestRunner::class)
class OrderSynchManagerTest {

    companion object {
        @ClassRule @JvmField
        val server = StandInServerRule()
    }

    /** ORD-1002 as if its showtime started at [start]. */
    private fun startingAt(start: Long): Order {
        val json = JsonParser.parseString(standInOrder("ORD-1002").orderAsJson).asJsonObject
        json.remove("initialized")
        json.addProperty("actualSessionDate", SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date(start)))
        return Gson().fromJson(json, Order::class.java).apply { initFields() }
    }

    @Test
    fun orderIsCurrentUntilTwoHoursAfterItsStartThenPast() {
        val now = System.currentTimeMillis()
        val playing = startingAt(now - 119 * 60_000)
        val over = startingAt(now - 121 * 60_000)
        val orders = OrderList(mutableListOf(playing, over))

        assertEquals(listOf(playing), orders.currentOrders)
        assertEquals(listOf(over), orders.oldOrders)
    }

    @Test
    fun confirmationSavedTwiceIsKeptOnceAsAnOrderOfNoUser() {
        OrderSynchManager.cacheAsNoUser(standInOrder("ORD-1002"))
        OrderSynchManager.cacheAsNoUser(standInOrder("ORD-1002"))

        val orders = OrderSynchManager.getOrderList(null).orders
        assertEquals(listOf("ORD-1002"), orders.map { it.orderCode })
    }
}
