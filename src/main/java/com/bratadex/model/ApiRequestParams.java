/*
 * Carries every field a request may need, filled directly or through Builder, and uses all of them
 * as its identity. fields() packs the fifteen fields into one array, so equals and hashCode agree
 * by construction: both go through Arrays over the same list.
 */
package com.bratadex.model;

import com.bratadex.model.interfaces.ICardInfo;
import com.bratadex.model.interfaces.IOrder;
import com.bratadex.model.interfaces.IUser;
import com.gardenor.local_sdk.model.object.PostCard;

import java.util.Arrays;

/**
 * What an API request asks for. Two params with equal fields are the same request, so they share
 * a kept answer (see ObservableCache).
 */
public class ApiRequestParams {
    public String theaterCode;
    public String network;
    public int limit;
    public int page;
    public boolean upfrontEvent;
    public boolean news;
    public String movieCode;
    public String movieId;
    /**
     * The day asked for, as "yyyy-MM-dd'T'HH:mm:ss"
     */
    public String date;
    public int userId;
    public IUser user;
    public ICardInfo cardInfo;
    public String profileType;
    public PostCard postCard;
    public IOrder order;

    public String getTheaterCode() {
        return theaterCode;
    }

    /**
     * Primitives are boxed here, and nested objects such as user and order count by their own
     * equals. A field added to the class must also be added here, or two requests that differ only
     * in that field compare equal and share a kept answer.
     */
    private Object[] fields() {
        return new Object[]{theaterCode, network, limit, page, upfrontEvent, news, movieCode, movieId, date,
                userId, user, cardInfo, profileType, postCard, order};
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ApiRequestParams && Arrays.equals(fields(), ((ApiRequestParams) other).fields());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(fields());
    }

    /**
     * build returns the same instance each time, so a field set after build changes the params
     * already handed out.
     */
    public static class Builder {
        private final ApiRequestParams mParams = new ApiRequestParams();

        public Builder theaterCode(String theaterCode) {
            mParams.theaterCode = theaterCode;
            return this;
        }

        public Builder network(String network) {
            mParams.network = network;
            return this;
        }

        public Builder movieId(String movieId) {
            mParams.movieId = movieId;
            return this;
        }

        public Builder date(String date) {
            mParams.date = date;
            return this;
        }

        public ApiRequestParams build() {
            return mParams;
        }
    }
}
