/*
 * Declares a read-only view of an account: its identity and credentials, its site (as ISite and as
 * an id), its cards, orders and fidelity points, and three notification choices. Because it is
 * Parcelable, an implementation can travel in an Intent or a Bundle.
 */
package com.bratadex.model.interfaces;

import android.os.Parcelable;

import java.util.List;

/**
 * An account of the app, or the anonymous user.
 */
public interface IUser extends Parcelable {
    int getId();

    boolean isAnonymous();

    String getEmail();

    String getPassword();

    String getFirstname();

    String getLastname();

    String getFullName();

    ISite getSite();

    int getSiteId();

    List<ICard> getCards();

    List<IOrder> getOrders();

    IFidelityPoints getFidelity();

    boolean isLoyal();

    boolean isMovieReleaseNotice();

    boolean isShowtimeStartNotice();

    boolean isSpecialEventNotice();
}
