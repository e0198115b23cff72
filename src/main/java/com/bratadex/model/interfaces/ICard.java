package com.bratadex.model.interfaces;

import android.os.Parcelable;

/**
 * A loyalty or payment card of the user.
 */
public interface ICard extends Parcelable {
    int getId();

    String getNumber();

    String getCode();

    String getTitle();

    ICardInfo getCardInfo();
}
