/*
 * Drives the sign-up, login and personal-details screens end to end against the server run by
 * StandInServerRule, mostly through a Phone that launches the app, taps labelled views and reads
 * the texts on screen. Two tests build SignupActivity or LoginActivity directly to check each
 * field's validation and when the submit button is enabled. Each test ends by logging out through
 * UserManager, so no session carries into the next test.
 */
package com.gardenor.ccgsocle.activities.authentication

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.activities.drawer.PersonalInfosActivity
import com.gardenor.ccgsocle.activities.home.HomeActivity
import com.gardenor.ccgsocle.data.UserManager
import com.gardenor.ccgsocle.views.base.IconedEditText
import com.gardenor.local_sdk.api.classic.ApiObservable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import rx.observers.TestSubscriber
import standin.StandInServerRule
import testing.Phone
import testing.Ui
import testing.Ui.texts

/** The account screens, from home's drawer, against the stand-in's accounts (jane@example.com, secret). */
@RunWith(RobolectricTestRunner::class)
class AuthenticationTest {

    companion object {
        @ClassRule @JvmField
        val server = StandInServerRule()
    }

    /**
     * JUnit makes a new instance per test method, so each test gets its own Phone.
     */
    private val phone = Phone()

    @After
    fun logOut() = UserManager.logout()

    /**
     * The screens wrap each input in an IconedEditText; this returns the inner EditText, which
     * holds the text, the error and the focus listener.
     */
    private fun Activity.field(id: Int): EditText = findViewById<IconedEditText>(id).editText

    /**
     * Sets the text of several fields, given as pairs of view id and text, in the order given.
     */
    private fun Activity.type(vararg fields: Pair<Int, String>) = fields.forEach { (id, text) -> field(id).setText(text) }

    /** Signs Jane Doe up with this email, on the sign-up screen reached from home's drawer by these taps. */
    private fun signUp(email: String, vararg taps: String): Activity {
        // On a first launch the cinema choice shows, and choosing Springfield leads to home before
        // the drawer is opened.
        phone.launcher()
        phone.tap("Springfield, Il")
        phone.tap("Open the menu")
        taps.forEach { phone.tap(it) }
        // Fills the six fields by their hints; both emails and both passwords match, so only the
        // server can refuse the account.
        listOf("Last name" to "Doe", "First name" to "Jane", "Email" to email, "Confirm the email" to email,
            "Password" to "secret", "Confirm the password" to "secret").forEach { (hint, text) -> phone.type(hint, text) }
        return phone.tap("CREATE MY ACCOUNT")
    }

    @Test
    fun signUpWithANewEmailShowsTheValidationThenHomeWhoseDrawerShowsTheAccount() {
        // A new email is accepted, and the submit lands on ValidationActivity.
        assertTrue(signUp("jane.doe@example.com", "SIGN UP") is ValidationActivity)
        // home, its drawer still open
        assertTrue(phone.tap("BACK TO HOME") is HomeActivity)
        // The first argument prints every on-screen text when the check fails.
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("Jane Doe", "jane.doe@example.com")))
    }

    @Test
    fun signUpFromTheLoginWithAnEmailAlreadyUsedIsRefused() {
        // An email the server already has is refused: the screen stays on SignupActivity, the
        // error shows and no user is logged in.
        assertTrue(signUp("jane@example.com", "LOG IN", "CREATE AN ACCOUNT") is SignupActivity)
        assertTrue(phone.texts().toString(), phone.texts().contains("This email address is already in use"))
        assertFalse(UserManager.isLoggedIn)
    }

    @Test
    fun signUpFieldsAreCheckedWhenLeftAndTheButtonWaitsForAllSix() {
        // Built directly rather than reached from home, so only the form's own checks run.
        val signup = Robolectric.buildActivity(SignupActivity::class.java).setup().get()
        val errors = mapOf(R.id.email_edittext to "Enter a valid email address", R.id.confirm_email_edittext to "The email addresses do not match",
            R.id.password_edittext to "Enter a valid password", R.id.confirm_password_edittext to "The passwords do not match")
        // Each value breaks one rule: an email without a dot suffix, a mismatching confirmation, a
        // five-character password and a confirmation that differs from it.
        signup.type(R.id.name_edittext to "Smith", R.id.firstname_edittext to "Jane", R.id.email_edittext to "jane@example",
            R.id.confirm_email_edittext to "jane@example.org", R.id.password_edittext to "12345", R.id.confirm_password_edittext to "123456")
        for ((id, error) in errors) {
            // Calls the focus listener as if the field had just lost focus, since the check runs
            // when a field is left.
            signup.field(id).onFocusChangeListener.onFocusChange(signup.field(id), false)
            assertEquals(error, signup.field(id).error?.toString())
        }
        // With four fields in error the button stays disabled.
        assertFalse(signup.findViewById<View>(R.id.validate_button).isEnabled)

        // Fixing the email makes its confirmation match, and six characters pass where five failed
        // and match the confirmation, so all four errors clear.
        signup.type(R.id.email_edittext to "jane@example.org", R.id.password_edittext to "123456")
        for (id in errors.keys) {
            signup.field(id).onFocusChangeListener.onFocusChange(signup.field(id), false)
            assertNull(signup.field(id).error)
        }
        assertTrue(signup.findViewById<View>(R.id.validate_button).isEnabled)
    }

    @Test
    fun loginClosesOnHomeWhoseDrawerShowsTheAccount() {
        phone.launcher()
        phone.tap("Springfield, Il")
        // Ui.logIn signs in from home, which the login returns to; the drawer then shows the
        // account's name and email.
        assertTrue(Ui.logIn(phone, "jane@example.com", "secret") is HomeActivity)
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("Jane Smith", "jane@example.com")))
    }

    @Test
    fun loginWaitsForAValidEmailAndAPasswordAndGivesTheButtonBackWhenRefused() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val button = login.findViewById<View>(R.id.login_button)
        // Empty, the form keeps the button off; an email without a dot suffix keeps it off even
        // with a password; a complete email turns it on.
        assertFalse(button.isEnabled)
        login.type(R.id.email_edittext to "jane@example", R.id.password_edittext to "wrong!")
        assertFalse(button.isEnabled)
        login.type(R.id.email_edittext to "jane@example.com")
        assertTrue(button.isEnabled)

        // The wrong password is sent: the button hides while the request runs, then the refusal
        // dialog appears in the child fragment manager of the screen's single fragment under the
        // tag dialog.
        button.performClick()
        assertEquals(View.GONE, button.visibility)
        val fragment = login.supportFragmentManager.fragments.single()
        Ui.waitUntil("the refusal") { fragment.childFragmentManager.findFragmentByTag("dialog") != null }
        val dialog = fragment.childFragmentManager.findFragmentByTag("dialog") as DialogFragment
        assertTrue(texts(dialog.dialog!!.window!!.decorView).contains("Login failed"))
        // After the refusal the button is back and the screen stays open, so the user can try
        // again.
        assertEquals(View.VISIBLE, button.visibility)
        assertFalse(login.isFinishing)
    }

    @Test
    fun personalInfosShowTheUserWhoseLogoutEndsTheSession() {
        phone.launcher()
        phone.tap("Springfield, Il")
        Ui.logIn(phone, "jane@example.com", "secret")
        // The drawer item opens the details screen, showing last name, first name and email.
        assertTrue(phone.tap("My personal details") is PersonalInfosActivity)
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("Smith", "Jane", "jane@example.com")))
        // Logging out returns to home and clears the user held by UserManager.
        assertTrue(phone.tap("LOG OUT") is HomeActivity)
        assertNull(UserManager.user)
        // Asks the server for the user and waits for either outcome; only an error passes, showing
        // the server no longer knows the session.
        val session = TestSubscriber<Any>()
        ApiObservable.getUser().subscribe(session)
        Ui.waitUntil("the answer") { session.onErrorEvents.isNotEmpty() || session.onNextEvents.isNotEmpty() }
        assertTrue(session.onErrorEvents.isNotEmpty())
    }
}
