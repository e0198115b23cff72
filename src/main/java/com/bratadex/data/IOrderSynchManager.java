package com.bratadex.data;

import android.app.Application;

import com.bratadex.model.interfaces.IOrder;
import com.bratadex.model.interfaces.IUser;

import java.util.List;

/**
 * Keeps the user's orders and sends them to the account; the orders that could not be sent are
 * kept per user to be sent again.
 */
public interface IOrderSynchManager {

    /**
     * Told of each order sent or failed.
     */
    interface OnOrderSynchListener {
    }

    void init(Application application);

    void cacheAsCurrentUser(IOrder order, IUser user);

    void cacheAsNoUser(IOrder order);

    IOrderList getOrderList(IUser user);

    void synchOrder(IOrder order, IUser user);

    ISynchFailedOrderList getSynchFailedOrders();

    void setSynchFailedOrders(List<IUser> failedOrders);

    void addSynchFailedOrder(IUser user, IOrder order);

    void removeSynchFailedOrder(IUser user, IOrder order);

    void sendSynchFailedOrders();

    void registerListener(OnOrderSynchListener listener);

    void unregisterListener(OnOrderSynchListener listener);
}
