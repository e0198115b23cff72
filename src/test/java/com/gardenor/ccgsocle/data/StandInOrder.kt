package com.gardenor.ccgsocle.data

import com.bratadex.model.interfaces.IOrder
import com.gardenor.local_sdk.api.classic.ApiObservableCache
import testing.Ui

/** An order of the stand-in (ORD-1002 in 2 days, ORD-0999 5 days ago...) as its booking confirmation gives it. */
fun standInOrder(id: String): IOrder =
    Ui.answer(ApiObservableCache.getTicket("https://127.0.0.1:8443/appmob-merci/$id?externalOrderId=$id", null, null)).order
