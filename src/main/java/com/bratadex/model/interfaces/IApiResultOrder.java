/*
 * The answer to addOrder, whose feed holds the order.
 */
package com.bratadex.model.interfaces;

public interface IApiResultOrder extends IApiResult<IFeedOrder> {
}
