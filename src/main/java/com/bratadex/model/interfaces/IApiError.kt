package com.bratadex.model.interfaces

/**
 * The error an API answer reports, if any.
 */
interface IApiError {
    val error: IError?
    val isError: Boolean
}
