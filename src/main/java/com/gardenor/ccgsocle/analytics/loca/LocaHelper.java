/*
 * Pushes login state, purchase statistics and card presence to the TagManager.loca() tracker as
 * numbered custom dimensions, and tags a "BookingSummary" event for an order. sendCustomDims reads
 * login and card data from UserManager and purchase figures from LocaDataManager, and sends each
 * as a string at a fixed index from 0 to 6.
 */
package com.gardenor.ccgsocle.analytics.loca;

import android.content.Context;

import com.bratadex.model.interfaces.IOrder;
import com.bratadex.model.interfaces.ITicket;
import com.gardenor.analytics.TagManager;
import com.gardenor.ccgsocle.data.UserManager;
import com.gardenor.util.collection.IterUtil;

public class LocaHelper {

    public static void sendCustomDims(Context context){
        UserManager userManager = UserManager.INSTANCE;
        LocaDataManager locaDataManager = LocaDataManager.get();

        // Booleans go out as the strings "1" or "0". isLoggedIn() goes through getUser(), which
        // may load the user from preferences on this call.
        TagManager.loca().setCustomDimension(0,  userManager.isLoggedIn() ? "1" : "0");

        boolean didBuy = locaDataManager.getDidBuy(context);
        TagManager.loca().setCustomDimension(1, didBuy ? "1" : "0");

        int purchasesNumber = locaDataManager.getPurchaseNumber(context);
        TagManager.loca().setCustomDimension(2, String.valueOf(purchasesNumber));

        int avgAmountSpent = locaDataManager.getMoneySpentAverage(context);
        TagManager.loca().setCustomDimension(3, String.valueOf(avgAmountSpent));

        int purchaseNumber = locaDataManager.getMoneySpentAverage(context);
        TagManager.loca().setCustomDimension(4, String.valueOf(purchaseNumber));

        int seatsBought = locaDataManager.getSeatsBoughtAverage(context);
        TagManager.loca().setCustomDimension(5, String.valueOf(seatsBought));

        // getUser() is called twice, and the null check guards the second call. A user whose card
        // list is empty counts as having no payment method, so index 6 gets "0".
        boolean hasPaymentMethod = userManager.getUser() != null && !IterUtil.isEmpty(userManager.getUser().getCards());
        TagManager.loca().setCustomDimension(6, hasPaymentMethod ? "1" : "0");
    }

    public static void sendEventBookingSummary(IOrder iOrder, ITicket defaultPricingTicket) {
        // Every event attribute is a string, so the seat count is converted with String.valueOf.
        // The order's showtime, movie and theater are dereferenced without checks, so a null
        // anywhere in the chain throws.
        TagManager.loca().event("BookingSummary")
                .attribute("MovieBooked", iOrder.getOrderShowtime().getOrderMovie().getTitle())
                .attribute("TicketsBought", String.valueOf(iOrder.getSeatsCount()))
                .attribute("TheatreBooked", iOrder.getOrderShowtime().getTheater().getName())
                .tag();
    }
}
