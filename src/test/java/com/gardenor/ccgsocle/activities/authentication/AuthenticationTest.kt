package com.gardenor.ccgsocle.activities.authentication

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.activities.drawer.PersonalInfosActivity
import com.gardenor.ccgsocle.data.UserManager
import com.gardenor.ccgsocle.views.base.IconedEditText
import com.gardenor.local_sdk.model.`object`.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Ui
import testing.Ui.texts

/**
 * The account screens. The login request answers nothing here (UserManager.connectWithEmail is a placeholder): the
 * tests answer for it, as the user manager does, by storing the user and telling the login is done.
 */
@RunWith(RobolectricTestRunner::class)
class AuthenticationTest {

    private val jane = User(id = 7, email = "jane@example.com", firstName = "Jane", lastName = "Smith")

    @After
    fun logOut() = UserManager.logout()

    private fun Activity.field(id: Int): EditText = findViewById<IconedEditText>(id).editText

    private fun Activity.type(vararg fields: Pair<Int, String>) = fields.forEach { (id, text) -> field(id).setText(text) }

    private fun loggedIn(user: User?) {
        if (user != null) UserManager.user = user
        UserManager.notifyLoginDone(false)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun loginSendsTheEmailAndPasswordThenClosesOnceLoggedIn() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.type(R.id.email_edittext to "jane@example.com", R.id.password_edittext to "secret")
        login.findViewById<View>(R.id.login_button).performClick()

        assertEquals(View.GONE, login.findViewById<View>(R.id.login_button).visibility)
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.progress_bar).visibility)
        loggedIn(jane)
        assertTrue(login.isFinishing)
    }

    @Test
    fun loginWaitsForAValidEmailAndAPasswordAndGivesTheButtonBackWhenRefused() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val button = login.findViewById<View>(R.id.login_button)
        assertFalse(button.isEnabled)
        login.type(R.id.email_edittext to "jane@example", R.id.password_edittext to "secret")
        assertFalse(button.isEnabled)
        login.type(R.id.email_edittext to "jane@example.com")
        assertTrue(button.isEnabled)

        button.performClick()
        loggedIn(null)
        val dialog = login.supportFragmentManager.fragments.single().childFragmentManager.findFragmentByTag("dialog") as DialogFragment
        assertTrue(texts(dialog.dialog!!.window!!.decorView).contains("Login failed"))
        assertEquals(View.VISIBLE, button.visibility)
        assertFalse(login.isFinishing)
    }

    @Test
    fun signUpFromTheLoginSendsTheAccountThenShowsTheValidationOnceLoggedIn() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        Ui.clickOn(login.window.decorView, "Create an account")
        val signup = Ui.next(SignupActivity::class.java)
        signup.type(R.id.name_edittext to "Smith", R.id.firstname_edittext to "Jane", R.id.email_edittext to "jane@example.com",
            R.id.confirm_email_edittext to "jane@example.com", R.id.password_edittext to "secret", R.id.confirm_password_edittext to "secret")
        signup.findViewById<View>(R.id.validate_button).performClick()
        assertEquals(View.VISIBLE, signup.findViewById<View>(R.id.progress_bar).visibility)

        loggedIn(jane)
        val validation = Ui.next(ValidationActivity::class.java)
        assertTrue(signup.isFinishing)
        validation.findViewById<View>(R.id.back_to_home_button).performClick()
        assertTrue(validation.isFinishing)
    }

    @Test
    fun signUpFieldsAreCheckedWhenLeftAndTheButtonWaitsForAllSix() {
        val signup = Robolectric.buildActivity(SignupActivity::class.java).setup().get()
        val errors = mapOf(R.id.email_edittext to "Enter a valid email address", R.id.confirm_email_edittext to "The email addresses do not match",
            R.id.password_edittext to "Enter a valid password", R.id.confirm_password_edittext to "The passwords do not match")
        signup.type(R.id.name_edittext to "Smith", R.id.firstname_edittext to "Jane", R.id.email_edittext to "jane@example",
            R.id.confirm_email_edittext to "jane@example.org", R.id.password_edittext to "12345", R.id.confirm_password_edittext to "123456")
        for ((id, error) in errors) {
            signup.field(id).onFocusChangeListener.onFocusChange(signup.field(id), false)
            assertEquals(error, signup.field(id).error?.toString())
        }
        assertFalse(signup.findViewById<View>(R.id.validate_button).isEnabled)

        signup.type(R.id.email_edittext to "jane@example.org", R.id.password_edittext to "123456")
        for (id in errors.keys) {
            signup.field(id).onFocusChangeListener.onFocusChange(signup.field(id), false)
            assertNull(signup.field(id).error)
        }
        assertTrue(signup.findViewById<View>(R.id.validate_button).isEnabled)
    }

    @Test
    fun personalInfosShowTheUserWhoCanLogOut() {
        UserManager.user = jane
        val infos = Robolectric.buildActivity(PersonalInfosActivity::class.java).setup().get()

        assertTrue(texts(infos.window.decorView).containsAll(listOf("Smith", "Jane", "jane@example.com")))
        infos.findViewById<View>(R.id.logout_button).performClick()
        assertNull(UserManager.user)
        assertTrue(infos.isFinishing)
    }
}
