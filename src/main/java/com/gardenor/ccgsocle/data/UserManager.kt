package com.gardenor.ccgsocle.data

import com.bratadex.model.IApiResultUser
import com.bratadex.rx.subscriber.BaseSubscriber
import com.gardenor.local_sdk.api.base.SessionCookieJar
import com.gardenor.local_sdk.api.classic.ApiObservable
import com.gardenor.local_sdk.model.`object`.WmpCredentials

object UserManager : BaseUserManager() {
    /**
     * Logs in through the API. The user it answers is stored with the credentials, then the
     * listeners are told; a refused login stores nothing, so they are told of an error.
     */
    override fun connectWithEmail(email: String, password: String, siteId: Int, afterRegister: Boolean) {
        val credentials = WmpCredentials(email = email, decryptedPassword = password, siteId = siteId)
        ApiObservable.login(credentials).subscribe(object : BaseSubscriber<IApiResultUser>() {
            override fun next(result: IApiResultUser) {
                setUser(result.feed.user)
                storeCredentials(credentials)
                notifyLoginDone(afterRegister)
            }

            override fun onFailure(e: Throwable) {
                notifyLoginDone(afterRegister)
            }
        })
    }

    /**
     * The API session of the user ends with it: its cookies go.
     */
    override fun doOnLogout() {
        SessionCookieJar.clear()
    }
}
