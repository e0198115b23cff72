/*
 * The answer to the user calls, an IApiResult whose feed is an IFeedUser.
 */
package com.bratadex.model;

import com.bratadex.model.interfaces.IApiResult;

public interface IApiResultUser extends IApiResult<IFeedUser> {
}
