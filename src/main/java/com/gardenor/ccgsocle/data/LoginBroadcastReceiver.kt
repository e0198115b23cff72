/*
 * Routes login and logout broadcasts to callbacks. A "login_action" intent calls the success or
 * error callback depending on the user manager's logged-in state. Any other action calls onLogout.
 */
package com.gardenor.ccgsocle.data

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.bratadex.data.ILoginBroadcastReceiver
import com.bratadex.data.IUserManager

/**
 * Broadcast receiver notified on user login and logout.
 */
abstract class LoginBroadcastReceiver(val userManager: IUserManager) : BroadcastReceiver(),
        ILoginBroadcastReceiver {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "login_action" -> {
                // A missing extra reads as false.
                val isAfterRegister = intent.getBooleanExtra("after_register_extra", false)
                // The manager's state, not the intent, decides between success and error.
                if (userManager.isLoggedIn)
                    onLoginSuccess(isAfterRegister)
                else
                    onLoginError()
            }
            else -> onLogout()
        }
    }

    /**
     * Returns this same instance.
     */
    override fun getBroadcastReceiver(): BroadcastReceiver = this
}
