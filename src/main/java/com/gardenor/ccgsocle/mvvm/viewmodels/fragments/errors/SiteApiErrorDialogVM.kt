/*
 * Retries loading the locality list after a site API error and reports the outcome to the dialog
 * through one-shot events. onClickRetry fetches localities on the IO scheduler and, as a side
 * effect, stores a current locality in LocalityManager before switching to the main thread. It
 * then posts a ProgressUiModel that is not loading and flags an error when the list is null or the
 * request fails. onClickCancel only posts a cancel event.
 */
package com.gardenor.ccgsocle.mvvm.viewmodels.fragments.errors

import android.app.Application
import com.bratadex.model.ApiRequestParams
import com.bratadex.model.interfaces.ILocality
import com.bratadex.model.ui_models.ProgressUiModel
import com.gardenor.ccgsocle.data.LocalityManager
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel
import com.gardenor.ccgsocle.utils.liveData.SingleLiveEvent
import com.gardenor.local_sdk.api.classic.ApiObservableCache
import com.gardenor.local_sdk.model.`object`.Agglomeration
import com.gardenor.util.collection.IterUtil
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SiteApiErrorDialogVM(application: Application) : BaseViewModel(application) {

    val requestUiModelLD = SingleLiveEvent<ProgressUiModel>()
    val cancelLD = SingleLiveEvent<Boolean>()


    fun onClickRetry() {
        ApiObservableCache.localities(ApiRequestParams().also { it.theaterCode = "null" })
                .subscribeOn(Schedulers.io())
                .doOnNext { network ->
                    val localityManager = LocalityManager.get()
                    // The current locality is changed only for a non-empty list, so an empty or
                    // null list leaves it as it was.
                    if (!IterUtil.isEmpty(network.localities)) {
                        val locality =
                                network.localities?.firstOrNull() as ILocality

                        // Prefer the agglomeration's first theater when it has any
                        val theaterLocality: ILocality =
                                if (locality is Agglomeration
                                        && !IterUtil.isEmpty(locality.theaters)) {
                                    locality.theaters.first()
                                } else {
                                    locality
                                }

                        // This runs on the IO thread before delivery, so the locality is already
                        // updated when the dialog receives the success result.
                        localityManager.updateCurrentLocality(theaterLocality)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                               // The error flag is set only for a null list; an empty list counts
                               // as success.
                               requestUiModelLD.value =
                                       ProgressUiModel(false, it.localities == null)
                           }, {
                               // RxJava also routes an exception thrown inside doOnNext here; a
                               // throwable without a message yields an empty string.
                               requestUiModelLD.value =
                                       ProgressUiModel(false, true, it.message ?: "")
                           })
    }

    fun onClickCancel() {
        cancelLD.value = true
    }

}
