/*
 * The answer to getTheater; unlike the other feeds it does not extend IFeed.
 */
package com.bratadex.model

import com.bratadex.model.interfaces.ITheater

interface IFeedTheater {
    val theater: ITheater
}
