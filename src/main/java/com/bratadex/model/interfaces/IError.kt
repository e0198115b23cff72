/*
 * An API error: its numeric code and a label read through getLabel.
 */
package com.bratadex.model.interfaces

interface IError {
    val code: Int
    fun getLabel(): String
}
