package com.bratadex.data;

import com.bratadex.model.interfaces.IOrder;

import java.util.List;

/**
 * The orders kept on the device.
 */
public interface IOrderList {
    List<IOrder> getOrders();

    void add(IOrder order);

    void addAll(List<IOrder> orders);

    void cancelOrder(IOrder order);

    /**
     * @return the orders whose showtime has not ended
     */
    List<IOrder> getCurrentOrders();

    List<IOrder> getOldOrders();
}
