package com.gardenor.local_sdk.api.classic

import com.bratadex.api.IApiObservable
import com.bratadex.model.ApiRequestParams
import com.bratadex.model.IApiResultCardInfo
import com.bratadex.model.IApiResultRemoveCard
import com.bratadex.model.IApiResultUser
import com.bratadex.model.interfaces.IApiResultOrder
import com.bratadex.model.interfaces.IUser
import com.gardenor.local_sdk.api.apimodel.TicketRequest
import com.gardenor.local_sdk.api.base.SdkApi
import com.gardenor.local_sdk.model.`object`.ApiResultOrder
import com.gardenor.local_sdk.model.`object`.ApiResultUser
import com.gardenor.local_sdk.model.`object`.CardInfo
import com.gardenor.local_sdk.model.`object`.Order
import com.gardenor.local_sdk.model.`object`.User
import com.gardenor.local_sdk.model.`object`.UserFeed
import com.gardenor.local_sdk.model.`object`.WmpCredentials

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The account calls, made through WmpApi's account API in the session that the login opens. Each
 * call is made on an IO thread and answers on the main thread; a call the server refuses ends in
 * onError.
 */
object ApiObservable : IApiObservable {

    /**
     * Logs in with the credentials: the server opens the session and answers its user.
     */
    fun login(credentials: WmpCredentials): Observable<out IApiResultUser> {
        return commonObservable(WmpApi.WMP_ACCOUNT_API_CALLS.login(SdkApi.circuitId, credentials).map { userResult(it) })
    }

    override fun createUser(ccgApiRequestParams: ApiRequestParams?): Observable<out IUser> {
        return commonObservable(WmpApi.WMP_ACCOUNT_API_CALLS.createUser(SdkApi.circuitId, ccgApiRequestParams!!.user as User).map { it.user })
    }

    override fun addCard(ccgApiRequestParams: ApiRequestParams?): Observable<out IApiResultUser> {
        return commonObservable(WmpApi.WMP_ACCOUNT_API_CALLS.addCard(SdkApi.circuitId, ccgApiRequestParams!!.postCard).map { userResult(it) })
    }

    override fun removeCard(ccgApiRequestParams: ApiRequestParams?): Observable<out IApiResultRemoveCard> {
        val cardInfo = ccgApiRequestParams!!.cardInfo as CardInfo
        return commonObservable(WmpApi.WMP_ACCOUNT_API_CALLS.removeCard(SdkApi.circuitId, ccgApiRequestParams.userId, cardInfo))
    }

    override fun updateUser(ccgApiRequestParams: ApiRequestParams?): Observable<out IApiResultUser> {
        val user = ccgApiRequestParams!!.user as User
        return commonObservable(WmpApi.WMP_ACCOUNT_API_CALLS.updateUser(SdkApi.circuitId, ccgApiRequestParams.userId, user).map { userResult(it) })
    }

    /**
     * The order is sent by its id, which the server knows it by; the order it answers has its
     * fields initialised before any subscriber sees it.
     */
    override fun addOrder(ccgApiRequestParams: ApiRequestParams?): Observable<out IApiResultOrder> {
        val request = TicketRequest(ccgApiRequestParams!!.order.orderCode)
        return commonObservable(WmpApi.WMP_ACCOUNT_API_CALLS.addOrder(SdkApi.circuitId, request).map {
            ApiResultOrder(it.apply { bookingOrder.initFields() })
        })
    }

    override fun getUser(): Observable<out IApiResultUser> {
        return commonObservable(WmpApi.WMP_ACCOUNT_API_CALLS.getUser(SdkApi.circuitId).map { userResult(it) })
    }

    override fun checkCard(ccgApiRequestParams: ApiRequestParams?): Observable<out IApiResultCardInfo> {
        return commonObservable(WmpApi.WMP_ACCOUNT_API_CALLS.checkCard(SdkApi.circuitId, ccgApiRequestParams!!.cardInfo as CardInfo))
    }

    /**
     * The user's orders have their fields initialised before any subscriber sees them.
     */
    private fun userResult(feed: UserFeed): ApiResultUser {
        feed.user.orders.forEach { (it as Order).initFields() }
        return ApiResultUser(feed)
    }

    private fun <T> commonObservable(observable: Observable<T>): Observable<T> {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    const val TAG = "ApiObservable"
}
