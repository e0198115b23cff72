package com.gardenor.local_sdk.model.container

import com.bratadex.model.interfaces.IFeed
import com.google.gson.annotations.SerializedName

abstract class ApiFeed<U>(
    @SerializedName("Result")
    open var feed: U? = null,

    @SerializedName("Message")
    var message: String = "",

    @SerializedName("PeachCode")
    var code: Int = Error.NO_ERROR


) : ApiError(message, code = code), IFeed {

    /**
     * Built from message and code on each read, since Gson sets them after construction.
     */
    override val error: Error
        get() = Error(message, code)


    /**
     * A single-object feed always reports one item on one page, even when feed is null.
     */
    override fun getCount() = 1

    override fun getPage() = 1

    override fun getTotalResults() = 1


}
