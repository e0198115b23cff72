package com.gardenor.local_sdk.utils

import org.junit.Assert.assertEquals
import org.junit.Test

import java.util.concurrent.Callable
import java.util.concurrent.Executors

class ModelDateUtilKtTest {

    /** The main and io threads parse the API's dates with the same formats: each parse keeps its own date. */
    @Test
    fun datesParsedOnTwoThreadsAtOnceKeepTheirOwnDates() {
        val threads = Executors.newFixedThreadPool(2)
        try {
            val parses = listOf("2026-12-18T00:00:00", "2025-03-22T18:30:00").map { date ->
                threads.submit(Callable {
                    (1..20_000).map { date.toDateTimeFromApi().let { "%tF %<tR".format(it) } }.distinct()
                })
            }
            assertEquals(listOf(listOf("2026-12-18 00:00"), listOf("2025-03-22 18:30")), parses.map { it.get() })
        } finally {
            threads.shutdown()
        }
    }
}
