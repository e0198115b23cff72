package com.gardenor.kutil.application

import android.content.Context
import android.preference.PreferenceManager

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SharedPrefDelegateTest {

    private class Settings(context: Context) {
        var city by context.stringPref<Settings>("city")
        var visits by context.intPref<Settings>("visits", defaultValue = 1, prefFileName = "stats")
    }

    @Test
    fun delegatesWriteThePreferencesAndReadThemBack() {
        val context = RuntimeEnvironment.getApplication()
        val settings = Settings(context)
        assertNull(settings.city)
        assertEquals(1, settings.visits)

        settings.city = "Springfield"
        settings.visits = 4

        assertEquals("Springfield", PreferenceManager.getDefaultSharedPreferences(context).getString("city", null))
        assertEquals(4, context.getSharedPreferences("stats", Context.MODE_PRIVATE).getInt("visits", 0))
        val readAgain = Settings(context)
        assertEquals("Springfield", readAgain.city)
        assertEquals(4, readAgain.visits)
    }
}
