package com.bratadex.model;

/**
 * Credentials in the form they are stored in.
 */
public interface IStorableCredentials {
}
