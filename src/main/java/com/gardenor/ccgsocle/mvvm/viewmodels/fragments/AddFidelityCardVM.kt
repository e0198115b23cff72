/*
 * Sends the entered card to the server through ApiObservable.addCard, swapping the validate button
 * for a loader while the request runs.
 */
package com.gardenor.ccgsocle.mvvm.viewmodels.fragments

import android.app.Application
import android.view.View

import com.bratadex.model.ApiRequestParams
import com.bratadex.model.IApiResultUser
import com.bratadex.rx.subscriber.BaseSubscriber
import com.gardenor.ccgsocle.R
import com.gardenor.local_sdk.api.classic.ApiObservable
import com.gardenor.local_sdk.model.`object`.PostCard

class AddFidelityCardVM(application: Application): AddFidelityCardParentVM(application) {

    override fun onClickValidate(view: View) {
        // A disabled button means the form was invalid, so the click does nothing.
        if (validateButtonEnabled.get()) {
            validateButtonVisibility.set(View.GONE)
            loaderVisibility.set(View.VISIBLE)
            val params = ApiRequestParams()
            // The card type label comes from the rechargeable string resource of the clicked
            // view's context.
            params.postCard = PostCard(cardNumber, cardPassword, cardName, view.context.getString(R.string.rechargeable), true)
            ApiObservable.addCard(params).subscribe(object : BaseSubscriber<IApiResultUser>() {
                // A failure restores the button, hides the loader and publishes the error once.
                override fun onFailure(e: Throwable) {
                    validateButtonVisibility.set(View.VISIBLE)
                    loaderVisibility.set(View.GONE)
                    errorLiveData.value = e
                }

                override fun next(resultUser: IApiResultUser) {
                    cardLiveData.value = resultUser.feed.user
                }
            })
        }
    }
}
