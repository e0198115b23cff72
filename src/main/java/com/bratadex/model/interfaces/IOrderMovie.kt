package com.bratadex.model.interfaces

/**
 * The movie a booking is for.
 */
interface IOrderMovie {
    val title: String
    val poster: String
    val code: String
}
