package com.gardenor.local_sdk.model.`object`

import com.bratadex.model.IFeedUser
import com.bratadex.model.interfaces.IUser
import com.gardenor.local_sdk.model.container.ApiFeed

/**
 * An answer of the account calls that holds the user under "Result".
 */
open class UserFeed : ApiFeed<User>(), IFeedUser {
    /**
     * The cast to non-null IUser throws when feed is null.
     */
    override fun getUser(): IUser = feed as IUser
}
