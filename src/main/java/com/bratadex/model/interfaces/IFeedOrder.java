/*
 * The feed of an order answer, which carries the order.
 */
package com.bratadex.model.interfaces;

public interface IFeedOrder extends IFeed {
    IOrder getOrder();
}
