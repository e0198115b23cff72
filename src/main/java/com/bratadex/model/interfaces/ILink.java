package com.bratadex.model.interfaces;

/**
 * Where an event leads when it is opened.
 */
public interface ILink {
}
