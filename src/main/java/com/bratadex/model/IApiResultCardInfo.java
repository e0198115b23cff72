/*
 * The answer to checkCard, wrapping the card's ICardInfo.
 */
package com.bratadex.model;

import com.bratadex.model.interfaces.ICardInfo;

public interface IApiResultCardInfo {
    ICardInfo getSpecificWrapper();
}
