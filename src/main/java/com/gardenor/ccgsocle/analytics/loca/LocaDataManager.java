package com.gardenor.ccgsocle.analytics.loca;

import android.content.Context;

import com.bratadex.model.interfaces.IOrder;
import com.bratadex.model.interfaces.ITicketLine;
import com.gardenor.ccgsocle.data.OrderSynchManager;
import com.gardenor.ccgsocle.data.UserManager;

import java.util.List;

/**
 * The user's purchase figures, read from the orders the app keeps.
 */
public class LocaDataManager {

    private static LocaDataManager sInstance;

    public static LocaDataManager get() {
        if (sInstance == null) {
            sInstance = new LocaDataManager();
        }
        return sInstance;
    }

    public boolean getDidBuy(Context context) {
        return getPurchaseNumber(context) > 0;
    }

    public int getPurchaseNumber(Context context) {
        return getOrders().size();
    }

    /**
     * @return the average total of an order, in the ticket lines' unit, or 0 without orders
     */
    public int getMoneySpentAverage(Context context) {
        List<IOrder> orders = getOrders();
        if (orders.isEmpty()) {
            return 0;
        }
        int total = 0;
        for (IOrder order : orders) {
            for (ITicketLine line : order.getTicketLines()) {
                total += line.getTotalLinePrice();
            }
        }
        return total / orders.size();
    }

    /**
     * @return the average number of seats of an order, or 0 without orders
     */
    public int getSeatsBoughtAverage(Context context) {
        List<IOrder> orders = getOrders();
        if (orders.isEmpty()) {
            return 0;
        }
        int seats = 0;
        for (IOrder order : orders) {
            seats += order.getSeatsCount();
        }
        return seats / orders.size();
    }

    private List<IOrder> getOrders() {
        return OrderSynchManager.INSTANCE.getOrderList(UserManager.INSTANCE.getUser()).getOrders();
    }
}
