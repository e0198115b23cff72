/*
 * Holds an Error and reports isError whenever its code differs from Error.NO_ERROR, which is zero.
 */
package com.gardenor.local_sdk.model.container

import com.bratadex.model.interfaces.IApiError

open class ApiError(override val error: Error = Error()) : IApiError {

    constructor(message: String, code: Int) : this(Error(message, code))


    override val isError: Boolean
        get() {
            return error.code != Error.NO_ERROR
        }
}
