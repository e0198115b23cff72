package com.bratadex.model.interfaces;

/**
 * What the server tells of a card (balance, validity); handed back to it when the card is checked.
 */
public interface ICardInfo {
}
