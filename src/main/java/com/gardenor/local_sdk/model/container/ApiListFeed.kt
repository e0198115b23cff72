/*
 * Base class for Gson-read responses whose Result is a list. The error is rebuilt from Message and
 * PeachCode on every read. Both the count and the total report the list size, so an empty or
 * missing list gives 0.
 */
package com.gardenor.local_sdk.model.container

import com.bratadex.model.interfaces.IFeed
import com.google.gson.annotations.SerializedName

abstract class ApiListFeed<T>(
    @SerializedName("Result")
    open var feed: List<T> = listOf(),

    @SerializedName("Message")
    open var message: String = "",

    @SerializedName("PeachCode")
    open var code: Int = Error.NO_ERROR

) : ApiError(message, code = code), IFeed {

    /**
     * Built from message and code on each read, since Gson sets them after construction.
     */
    override val error: Error
        get() = Error(message, code)


    override fun getCount(): Int {
        return feed.size
    }

    /**
     * Always page 1, because the whole list is treated as a single page.
     */
    override fun getPage(): Int {
        return 1
    }


    override fun getTotalResults(): Int {
        return feed.size
    }
}
