/*
 * Maps loading, error and connectivity outcomes of a subscription onto a fragment's loader views.
 * The fragment is read through a weak reference, so every view update is skipped once the fragment
 * is gone. The connectivity check runs at construction, before any emission. onSuccess derives the
 * view state from the model's progress and error flags. onFailed turns known failure messages into
 * localized text and falls back to the constructor's errorMessage.
 */
package com.gardenor.ccgsocle.utils.subscribe

import android.content.Context

import com.bratadex.model.ui_models.ProgressUi
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.delegates.ILoadable
import com.gardenor.ccgsocle.delegates.LoaderDelegate
import com.gardenor.ccgsocle.utils.ReachabilityHelper

open class ProgressUiSubscriber<T: ProgressUi> @JvmOverloads constructor(loadable: ILoadable, val context: Context, val errorMessage: String = "") : FragmentBaseSubscriber<T>(loadable) {

    /**
     * Set only by onFailed and never cleared here, so it stays true for the rest of this
     * subscriber's life.
     */
    var hasErrored = false

    init {
        //First check there is an active internet connection
        if(!ReachabilityHelper.isConnected(context)) {
            // Constructor properties are assigned before this block runs, so onFailed can already
            // read context and errorMessage here.
            onFailed(RuntimeException(NO_CONNECTION))
            unsubscribe()
        }
    }

    open fun shouldHideContentOnLoad() = true

    override fun onSuccess(uiModel: T) {
        val fragment = fragmentWeakReference.get()
        val loaderDelegate: LoaderDelegate? = fragment?.loaderDelegate

        //Update loading progress state
        if(!uiModel.inProgress) {
            loaderDelegate?.showOnlyContentView()
        } else {
            if(shouldHideContentOnLoad()) {
                loaderDelegate?.showOnlyLoadingView()
            }
        }

        //Check for any error
        if (uiModel.isError) {
            // When isError is true, the error view is shown last and wins over the content view.
            // For example, inProgress false, isError true and an empty model message show content,
            // then the error view with the constructor's errorMessage.
            if (uiModel.errorMessage.isNotEmpty()) {
                loaderDelegate?.showOnlyErrorView(uiModel.errorMessage)
            } else{
                loaderDelegate?.showOnlyErrorView(errorMessage)
            }
        } else {
            loaderDelegate?.hideErrorView()
        }
    }

    override fun onFailed(error: Throwable?) {
        val fragment = fragmentWeakReference.get()
        val loaderDelegate: LoaderDelegate? = fragment?.loaderDelegate
        val message = error?.message
        // Matching is by exact message string. "timeout" gives the check-connection text. A null
        // or unlisted message gives errorMessage, which is empty by default.
        val errorResult = when (message){
            TIMEOUT, SSL_TIMEOUT ->  context.getString(R.string.request_error_happened_check_connection)
            NO_CONNECTION -> context.getString(R.string.error_no_internet_connection)
            else -> errorMessage
        }
        loaderDelegate?.showOnlyErrorView(errorResult)
        hasErrored = true
    }

    companion object {
        val NO_CONNECTION = "NO_CONNECTION"
        val TIMEOUT = "timeout"
        val SSL_TIMEOUT = "SSL handshake timed out"
    }
}
