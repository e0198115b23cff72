/*
 * Runs the loyalty-card screens end to end: before each test the app starts, a cinema is chosen,
 * the account logs in and the cards holder opens from home, then the test adds, inspects or
 * removes a card through a Phone. The server from StandInServerRule is shared by the class, and
 * each test logs out afterwards so the next one starts logged out.
 */
package com.gardenor.ccgsocle.activities.cardholder

import androidx.appcompat.widget.Toolbar
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.activities.webview.ReloadCardWebViewActivity
import com.gardenor.ccgsocle.data.UserManager
import com.gardenor.local_sdk.api.classic.ApiObservable
import com.gardenor.local_sdk.utils.ModelDateUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServerRule
import testing.Phone
import testing.Ui

/**
 * The loyalty cards of the stand-in's account (6001 2345, 6001 5566), from home's drawer once logged in: the holder,
 * adding a card, a card's details and its reload page, removing a card.
 */
@RunWith(RobolectricTestRunner::class)
class CardsHolderActivityTest {

    companion object {
        @ClassRule @JvmField
        val server = StandInServerRule()
    }

    private val phone = Phone()

    @Before
    fun openTheCardsHolder() {
        phone.launcher()
        phone.tap("Springfield, Il")
        Ui.logIn(phone, "jane@example.com", "secret")
        // Every test starts on the holder; this also proves the drawer entry opens it.
        assertTrue(phone.tap("My cards") is CardsHolderActivity)
    }

    @After
    fun logOut() = UserManager.logout()

    @Test
    fun addingACardWaitsForASixCharacterCodeRefusesAnUnknownNumberAndListsTheCardAdded() {
        assertTrue(phone.tap("ADD A CARD") is AddFidelityCardActivity)
        // A five-character code: SAVE sends nothing, so no refusal shows.
        listOf("Card name" to "Blue card", "Card number" to "6001 0000", "Code" to "55120").forEach { (hint, text) -> phone.type(hint, text) }
        phone.tap("SAVE")
        assertFalse(phone.texts().contains("This card is not valid"))

        // The field is found by the text it now shows; with six characters the unknown number is
        // sent and refused.
        phone.type("55120", "551200")
        phone.tap("SAVE")
        assertTrue(phone.texts().toString(), phone.texts().contains("This card is not valid"))
        phone.tap("OK")
        // Back to five characters, SAVE is ignored again and no new refusal appears.
        phone.type("551200", "55120")
        phone.tap("SAVE")
        assertFalse(phone.texts().contains("This card is not valid"))
        // Six characters and a number the server accepts: the save returns to the holder, which
        // lists the new card beside the existing one.
        phone.type("55120", "551200")
        phone.type("6001 0000", "6001 7788")
        assertTrue(phone.tap("SAVE") is CardsHolderActivity)
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("Card no. 6001 2345", "Card no. 6001 7788")))
    }

    @Test
    fun cardTappedShowsItsCreditAndValidityAndItsReloadOpensTheCinemasReloadPage() {
        assertTrue(phone.tap("Card no. 6001 2345") is CardDetailsActivity)
        // The expected validity line uses ModelDateUtil.releaseWeekDisplay, the app's own
        // formatter, on Ui.day(365).
        val validity = "Valid until " + ModelDateUtil.releaseWeekDisplay.format(Ui.day(365))
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("Card no. 6001 2345", "Credit left: $24.50", validity)))
        // the page is posted the card (a post Robolectric's web view doesn't record)
        val reload = phone.tap("RELOAD MY CARD")
        // The reload screen is checked by its toolbar title.
        assertEquals("Gold card", reload.findViewById<Toolbar>(R.id.easy_toolbar).title)
    }

    @Test
    fun cardLongPressedAndConfirmedLeavesTheAccountAndTheHolder() {
        // A long press asks for confirmation, and OK removes the card.
        phone.longPress("Card no. 6001 5566")
        phone.tap("OK")
        assertTrue(phone.texts().toString(), phone.texts().contains("Card no. 6001 2345"))
        assertFalse(phone.texts().contains("Card no. 6001 5566"))
        // Reads the user again from the server, showing the card left the account and not only the
        // list.
        assertFalse(Ui.answer(ApiObservable.getUser()).feed.user.cards.any { it.number == "6001 5566" })
    }
}
