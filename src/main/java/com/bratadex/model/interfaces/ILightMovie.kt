package com.bratadex.model.interfaces

/**
 * A movie reduced to what a notification about it needs.
 */
interface ILightMovie {
    val code: String
    val title: String
}
