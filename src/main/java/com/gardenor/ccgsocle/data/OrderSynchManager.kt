/*
 * Sends one order to the API and keeps the user's failed-sync list in step with the answer: a
 * failure adds the order and reports an error, a success removes it and reports success.
 */
package com.gardenor.ccgsocle.data

import com.bratadex.model.ApiRequestParams
import com.bratadex.model.interfaces.IApiResultOrder
import com.bratadex.model.interfaces.IOrder
import com.bratadex.model.interfaces.IUser
import com.bratadex.rx.subscriber.BaseSubscriber
import com.gardenor.local_sdk.api.classic.ApiObservable

object OrderSynchManager : BaseOrderSynchManager() {

    override fun synchOrder(order: IOrder, user: IUser) {
        val params = ApiRequestParams()
        params.order = order
        ApiObservable.addOrder(params)
            .subscribe(object : BaseSubscriber<IApiResultOrder>() {
                override fun onFailure(e: Throwable) {
                    addSynchFailedOrder(user, order)
                    notifyError()
                }

                override fun next(o: IApiResultOrder) {
                    // The order taken from the API result, not the argument, is the one removed
                    // and reported.
                    val orderToken = o.specificWrapper.order
                    removeSynchFailedOrder(user, orderToken)
                    notifySuccess(orderToken)
                }
            })
    }
}
