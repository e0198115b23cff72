package com.gardenor.ccgsocle.utils.subscribe

import com.gardenor.ccgsocle.delegates.ILoadable

import java.lang.ref.WeakReference

import rx.Subscriber

/**
 * A subscriber for a screen that shows its loading through an [ILoadable]: each result goes to
 * onSuccess, a failure to onFailed. The screen is only weakly held, so a request outliving it does
 * not keep it.
 */
abstract class FragmentBaseSubscriber<T>(loadable: ILoadable) : Subscriber<T>() {

    val fragmentWeakReference = WeakReference(loadable)

    abstract fun onSuccess(t: T)

    abstract fun onFailed(error: Throwable?)

    override fun onNext(t: T) {
        onSuccess(t)
    }

    override fun onError(e: Throwable?) {
        onFailed(e)
    }

    override fun onCompleted() {
    }
}
