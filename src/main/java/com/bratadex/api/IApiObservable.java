/*
 * Declares the account calls as RxJava 1 observables, most of them taking an ApiRequestParams;
 * unlike IApiObservableCache, none of these calls takes an eraseCache flag.
 */
package com.bratadex.api;

import com.bratadex.model.ApiRequestParams;
import com.bratadex.model.IApiResultCardInfo;
import com.bratadex.model.IApiResultRemoveCard;
import com.bratadex.model.IApiResultUser;
import com.bratadex.model.interfaces.IApiResultOrder;
import com.bratadex.model.interfaces.IUser;

import rx.Observable;

/**
 * The account calls: user, cards and orders.
 */
public interface IApiObservable {
    Observable<? extends IUser> createUser(ApiRequestParams params);

    Observable<? extends IApiResultUser> addCard(ApiRequestParams params);

    Observable<? extends IApiResultRemoveCard> removeCard(ApiRequestParams params);

    Observable<? extends IApiResultUser> updateUser(ApiRequestParams params);

    Observable<? extends IApiResultOrder> addOrder(ApiRequestParams params);

    /**
     * The only call here with no params, so no ApiRequestParams narrows which user it fetches.
     */
    Observable<? extends IApiResultUser> getUser();

    Observable<? extends IApiResultCardInfo> checkCard(ApiRequestParams params);
}
