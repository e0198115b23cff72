/*
 * Reads and writes app settings, each method taking the Context it needs to reach the stored
 * values. Besides single values it keeps three lists: the device's orders, the orders that failed
 * to synch per user, and the theaters on alert.
 */
package com.bratadex.data;

import android.content.Context;
import android.net.Uri;

import com.bratadex.model.IStorableCredentials;
import com.bratadex.model.interfaces.ILocality;
import com.bratadex.model.interfaces.IOrder;
import com.bratadex.model.interfaces.ITheater;
import com.bratadex.model.interfaces.IUser;

import java.util.List;
import java.util.Set;

/**
 * What the app keeps in its preferences: locality, user, orders, alerts and settings.
 */
public interface IUserPreferences {
    /**
     * What a string read gives when nothing is stored under the key.
     */
    String DEFAULT_STRING_VALUE = null;

    /**
     * What a string-set read gives when nothing is stored under the key; it is null, not an empty
     * set, so a read must be checked for null.
     */
    Set<String> DEFAULT_STRING_SET_VALUE = null;

    boolean contains(Context context, String key);

    ILocality getLocality(Context context);

    void setLocality(Context context, ILocality locality);

    IUser getUser(Context context);

    void setUser(Context context, IUser user);

    void logoutUser(Context context);

    String getNumberCard(Context context);

    void setNumberCard(Context context, String number);

    String getCardFormat(Context context);

    void setCardFormat(Context context, String format);

    void addOrder(Context context, IOrder order);

    void cancelOrder(Context context, IOrder order);

    /**
     * Separate from cancelOrder; IOrder carries its own isCancelled flag.
     */
    void removeOrder(Context context, IOrder order);

    IOrderList getOrderList(Context context);

    void setOrderList(Context context, List<IOrder> orders);

    void clearOrderList(Context context);

    void addSynchFailedOrder(Context context, IUser user, IOrder order);

    void removeSynchFailedOrder(Context context, IUser user, IOrder order);

    ISynchFailedOrderList getSynchFailedOrderList(Context context);

    /**
     * Takes a list of users, the type ISynchFailedOrderList.getFailedUsers returns, rather than a
     * list of orders.
     */
    void setSynchFailedOrderList(Context context, List<IUser> users);

    /**
     * Three alert flags (beginning showtime, movie out and special events), each a boolean with
     * its own getter and setter.
     */
    boolean isAlertBeginingShowtime(Context context);

    void setAlertBeginingShowtime(Context context, boolean alert);

    boolean isAlertMovieOut(Context context);

    void setAlertMovieOut(Context context, boolean alert);

    boolean isAlertSpecialEvents(Context context);

    void setAlertSpecialEvents(Context context, boolean alert);

    IStorableCredentials getCredentials(Context context);

    void setCredentials(Context context, IStorableCredentials credentials);

    void removeCredentials(Context context);

    /**
     * The encryption key is stored as a String, while IUserManager hands it out as a byte array.
     */
    String getEncryptionKey(Context context);

    void setEncryptionKey(Context context, String encryptionKey);

    boolean wasOfflineLastTime(Context context);

    void setWasOfflineLastTime(Context context, boolean wasOffline);

    void addOnAlertTheater(Context context, ITheater theater);

    void removeOnAlertTheater(Context context, ITheater theater);

    boolean isTheaterOnAlert(Context context, ITheater theater);

    /**
     * @return true when the theater is now on alert
     */
    boolean toggleOnAlertTheater(Context context, ITheater theater);

    boolean shouldShowLogoutWarningBeforeReservation(Context context);

    void showLogoutWarningBeforeReservation(Context context, boolean show);

    /**
     * A Uri is kept to be opened later: addUriToOpen stores it and getUriToOpen reads it back.
     */
    void addUriToOpen(Context context, Uri data);

    Uri getUriToOpen(Context context);
}
