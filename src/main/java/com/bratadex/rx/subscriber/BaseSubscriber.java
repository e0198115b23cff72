package com.bratadex.rx.subscriber;

import rx.Subscriber;

/**
 * A subscriber told of each result (next), of a failure (onFailure), and once the request has
 * ended either way (ultimately).
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {

    public abstract void next(T t);

    public abstract void onFailure(Throwable e);

    public void ultimately() {
    }

    @Override
    public void onNext(T t) {
        next(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e);
        ultimately();
    }

    @Override
    public void onCompleted() {
        ultimately();
    }
}
