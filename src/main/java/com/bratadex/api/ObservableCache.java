package com.bratadex.api;

import com.bratadex.model.ApiRequestParams;
import com.bratadex.rx.CacheCache;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Keeps the answer of each request, so that callers asking the same thing share one request and
 * its result.
 */
public class ObservableCache {

    /**
     * Makes the request when no answer is kept for it.
     */
    public interface ObservableMaker<T> {
        Observable<T> createObservable();
    }

    /**
     * @return the kept observable of these params (equal params share one), or, when there is none
     * or eraseCache is true, a new one made by maker and kept. It replays its answer to every
     * subscriber, on the main thread whatever thread subscribes; a request that fails is not kept,
     * so the next call asks again.
     */
    protected <T> Observable<T> process(final CacheCache<T> cache, final ApiRequestParams params,
                                        boolean eraseCache, ObservableMaker<T> maker) {
        synchronized (cache) {
            Observable<T> observable = eraseCache ? null : cache.get(params);
            if (observable == null) {
                final Observable<T>[] made = new Observable[1];
                made[0] = maker.createObservable()
                        .doOnError(e -> cache.remove(params, made[0]))
                        .cache()
                        .observeOn(AndroidSchedulers.mainThread());
                observable = made[0];
                cache.put(params, observable);
            }
            return observable;
        }
    }

    /**
     * @return the observable with its work on an IO thread and its results on the main thread
     */
    protected <T> Observable<T> commonObservable(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
