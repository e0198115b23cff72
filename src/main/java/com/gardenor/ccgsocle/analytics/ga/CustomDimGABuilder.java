/*
 * Collects Google Analytics custom dimensions as index/value pairs taken from theater, area,
 * movie, order and ticket objects, then turns them into a SparseArray keyed by dimension index.
 * Each numbered build method adds one pair and returns the same builder, so calls can be chained,
 * and buildLocality, buildMovie and buildOrder combine them. The static helpers send a
 * non-interactive Update_Session event carrying one session dimension, but only once the splash
 * screen has marked the open tag as sent.
 */
package com.gardenor.ccgsocle.analytics.ga;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.bratadex.model.IMedia;
import com.bratadex.model.interfaces.IAgglomeration;
import com.bratadex.model.interfaces.ILiteTheater;
import com.bratadex.model.interfaces.ILocality;
import com.bratadex.model.interfaces.IMovie;
import com.bratadex.model.interfaces.IOrder;
import com.bratadex.model.interfaces.ITicket;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.analytics.ga.event.GAEventTag;
import com.gardenor.ccgsocle.activities.home.BaseSplashActivity;
import com.gardenor.local_sdk.model.object.Agglomeration;
import com.gardenor.local_sdk.model.object.Theater;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Build Google Analytics Custom Dim
 */

public class CustomDimGABuilder {

    /**
     * Kept in insertion order; the same index can be added twice, for example build5 and build9
     * both add MOVIE.
     */
    private List<CustomDimGA> customDimGAList;

    public CustomDimGABuilder() {
        customDimGAList = new ArrayList<>();
    }

    public CustomDimGABuilder build1(ILiteTheater theater) {
        // theater must not be null here; unlike build3, there is no null check.
        customDimGAList.add(new CustomDimGA(CustomDims.THEATER_ID, theater.getCode()));
        return this;
    }

    public CustomDimGABuilder build2(ILiteTheater theater) {
        customDimGAList.add(new CustomDimGA(CustomDims.THEATER, theater.getName()));
        return this;
    }

    public CustomDimGABuilder build3(IAgglomeration agglomeration) {
        // A null agglomeration adds nothing, so buildLocality(null) leaves the builder unchanged.
        if (agglomeration != null) {
            customDimGAList.add(new CustomDimGA(CustomDims.URBAN_AREA, agglomeration.getName()));
        }
        return this;
    }

    public CustomDimGABuilder build4(IMovie movie) {
        // The movie code is turned into text with String.valueOf before it is stored.
        customDimGAList.add(new CustomDimGA(CustomDims.MOVIE_ID, String.valueOf(movie.getCode())));
        return this;
    }

    public CustomDimGABuilder build5(IMovie movie) {
        customDimGAList.add(new CustomDimGA(CustomDims.MOVIE, movie.getTitle()));
        return this;
    }

    public CustomDimGABuilder build6(IMovie movie) {
        customDimGAList.add(new CustomDimGA(CustomDims.MOVIE_CCG_ID, movie.getId()));
        return this;
    }

    public CustomDimGABuilder build7(IOrder order) {
        customDimGAList.add(new CustomDimGA(CustomDims.TICKET_NUMBER, String.valueOf(order.getSeatsCount())));
        return this;
    }

    public CustomDimGABuilder build8(ITicket ticket) {
        customDimGAList.add(new CustomDimGA(CustomDims.TRANSACTION_PRICE, String.valueOf(ticket.getPrice())));
        return this;
    }

    public CustomDimGABuilder build9(IMedia media) {
        customDimGAList.add(new CustomDimGA(CustomDims.MOVIE, media.getTitle()));
        return this;
    }

    public CustomDimGABuilder build10(IMovie movie) {
        String movieReleaseStatus;
        Date currentDate = new Date();
        // A missing release date counts as Coming_Soon; a date strictly before now, such as
        // yesterday, gives In_Theaters, and now or later gives Coming_Soon.
        if (movie.getReleaseDate() != null && movie.getReleaseDate().before(currentDate))
            movieReleaseStatus = CustomDims.IN_THEATERS;
        else
            movieReleaseStatus = CustomDims.COMING_SOON;
        customDimGAList.add(new CustomDimGA(CustomDims.MOVIE_DISTRIBUTION_STATUS, movieReleaseStatus));
        return this;
    }

    public CustomDimGABuilder buildLocality(ILocality locality) {
        // A Theater adds only its name; anything else is cast to IAgglomeration, so the locality
        // must be a Theater or an IAgglomeration.
        if (locality instanceof Theater)
            return build2((Theater)locality);
        return build3((IAgglomeration)locality);
    }

    public CustomDimGABuilder buildMovie(IMovie movie) {
        // Adds MOVIE_ID, MOVIE and MOVIE_DISTRIBUTION_STATUS, in that order.
        return build4(movie).build5(movie).build10(movie);
    }

    public CustomDimGABuilder buildOrder(ITicket ticket, IOrder order, ILocality locality, ILiteTheater theater, IMovie movie) {
        // Every build call returns this, so builder stays the same object throughout and the
        // reassignments only chain the calls.
        CustomDimGABuilder builder = build1(theater);
        builder = builder.build2(theater);
        // The urban area is added only for an Agglomeration; a Theater locality adds nothing here
        // because build2 has already added the theater name.
        if (locality instanceof Agglomeration)
            builder = builder.build3((Agglomeration)locality);
        builder = builder.build4(movie);
        builder = builder.build5(movie);
        builder = builder.build6(movie);
        builder = builder.build7(order);
        builder = builder.build8(ticket);
        return builder;
    }

    public SparseArray<String> build() {
        SparseArray<String> customDimGAs = new SparseArray<>();
        for (CustomDimGA c: customDimGAList) {
            // SparseArray.append falls back to put when a key is not above the last one, so a
            // repeated index keeps the later value; adding MOVIE (5) twice keeps the second title,
            // and the result is ordered by index.
            customDimGAs.append(c.getCustomDimIndex(), c.getCustomDimValue());
        }
        return customDimGAs;
    }

    public static void updateSessionCustomDim(@Nullable Context context, int dimIndex) {
        // Nothing is tagged until BaseSplashActivity.sOpenTagSent is true.
        if (BaseSplashActivity.sOpenTagSent) {
            // isOnline is passed as null, so an OPEN_NETWORK update always reports open_online.
            String dimValue = HelperGA.getSessionCustomDimValue(context, dimIndex, null);
            updateSessionCustomDim(dimIndex, dimValue);
        }
    }

    public static void updateSessionCustomDim(int dimIndex, String dimValue) {
        // Null or empty values send nothing, for example NETWORK_TYPE when neither Wi-Fi nor
        // mobile data is connected.
        if (!TextUtils.isEmpty(dimValue)) {
            ((GAEventTag.GAEventTagBuilder) TagManager.ga()
                .event(Category.UX, "Update_Session")
                .label("Update_Session")
                .customDimens(dimIndex, dimValue))
                .nonInteraction(true)
                .tag();
        }
    }
}
