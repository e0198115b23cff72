package com.bratadex.data;

import com.bratadex.model.interfaces.IOrder;
import com.bratadex.model.interfaces.IUser;

import java.util.List;

/**
 * The orders that could not be sent to their user's account, per user.
 */
public interface ISynchFailedOrderList {
    List<IOrder> getSynchFailedOrdersForUser(IUser user);

    List<IOrder> getSynchFailedOrdersForUserAndAnonymousUser(IUser user);

    boolean hasOrderForUser(IOrder order, IUser user);

    void put(IUser user, IOrder order);

    void remove(IUser user, IOrder order);

    List<IUser> getFailedUsers();
}
