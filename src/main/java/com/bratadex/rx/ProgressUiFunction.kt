/*
 * Turns each API result into a one-item Observable of progress state. The state is in progress
 * only while the query has not ended and the result is not an error.
 */
package com.bratadex.rx

import com.bratadex.model.interfaces.IApiResult
import com.bratadex.model.interfaces.IFeed
import com.bratadex.model.ui_models.ProgressUi
import com.bratadex.model.ui_models.ProgressUiModel

import rx.Observable
import rx.functions.Func1

open class ProgressUiFunction<U : IApiResult<out IFeed>> @JvmOverloads constructor(
    val isEndOfQuery: Boolean,
    val errorMessage: String = "") : Func1<U, Observable<ProgressUi>> {

    override fun call(result: U): Observable<ProgressUi> {
        val errorLbl = result.error?.getLabel()
        // A null or empty error label gives a model with no message. Otherwise the label is
        // attached as the message.
        return if (errorLbl.isNullOrEmpty()) {
            Observable.just(ProgressUiModel(inProgress = !isEndOfQuery && !result.isError))
        } else {
            Observable.just(ProgressUiModel(inProgress = !isEndOfQuery && !result.isError,
                errorMessage = errorLbl ?: ""))
        }
    }
}
