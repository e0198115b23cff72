/*
 * A site is an id and a name, and IUser exposes its own site through getSite.
 */
package com.bratadex.model.interfaces;

public interface ISite {
    int getId();

    String getName();
}
