/*
 * Parcelable, so an event can travel in an Intent or a Bundle; getStartDate and getEndDate bound
 * its run, and getLink gives where it leads.
 */
package com.bratadex.model.interfaces;

import android.os.Parcelable;

import java.util.Date;

/**
 * A special event or offer of a theater.
 */
public interface IEvent extends Parcelable {
    long getCode();

    String getType();

    ISite getSite();

    String getTitle();

    String getSubtitle();

    String getDescription();

    String getPoster();

    Date getStartDate();

    Date getEndDate();

    String getView();

    ILink getLink();
}
