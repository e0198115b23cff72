package com.gardenor.ccgsocle.data

object UserManager : BaseUserManager() {
    /**
     * Email connection and logout are no-ops for this app.
     */
    override fun connectWithEmail(email: String, password: String, siteId: Int, afterRegister: Boolean) {

    }

    override fun doOnLogout() {

    }
}
