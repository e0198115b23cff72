package com.bratadex.rx;

import com.bratadex.model.ApiRequestParams;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * The kept observables of one kind of request, by request params.
 */
public class CacheCache<T> {

    private final Map<ApiRequestParams, Observable<T>> mObservables = new HashMap<>();

    public synchronized Observable<T> get(ApiRequestParams params) {
        return mObservables.get(params);
    }

    public synchronized void put(ApiRequestParams params, Observable<T> observable) {
        mObservables.put(params, observable);
    }

    /**
     * Removes the observable kept for params only if it is this one.
     */
    public synchronized void remove(ApiRequestParams params, Observable<T> observable) {
        if (mObservables.get(params) == observable) {
            mObservables.remove(params);
        }
    }
}
