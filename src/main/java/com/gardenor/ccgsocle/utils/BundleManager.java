/*
 * Stores and reads values in the bundle supplied by BaseBundleManager, under a fixed key for each
 * kind of value. Each attach method writes one entry and returns this, so calls can be chained,
 * for example attachMovie(m).attachTheater(t). The matching extract method reads back from the
 * same key. The model types are passed to putParcelable, so they travel as Parcelable objects.
 * Object extracts return null when their key is absent.
 */
package com.gardenor.ccgsocle.utils;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.bratadex.model.interfaces.ICard;
import com.bratadex.model.interfaces.ILiteTheater;
import com.bratadex.model.interfaces.IMovie;
import com.bratadex.model.interfaces.IOrder;
import com.bratadex.model.interfaces.ISchedule;
import com.bratadex.model.interfaces.IShowtime;
import com.bratadex.model.interfaces.ITheater;
import com.bratadex.model.interfaces.ITicket;
import com.gardenor.util.bundle.BaseBundleManager;

import java.util.ArrayList;

public class BundleManager extends BaseBundleManager<BundleManager> {

    public static final String ARG_MOVIE_LIST = "arg_movie_list";
    public static final String ARG_SHOWTIME = "arg_showtime";
    public static final String ARG_TICKET = "arg_ticket";
    public static final String ARG_CARD = "arg_card";
    public static final String ARG_SCHEDULE = "arg_schedule";
    public static final String ARG_MOVIE = "arg_movie";
    public static final String ARG_THEATER = "arg_theater";
    public static final String ARG_LITE_THEATER = "arg_lite_theater";
    public static final String ARG_ORDER = "arg_order";
    /**
     * Default key shared by attachString(String) and extractString, and also used by
     * extractString(String) when its key is null.
     */
    public static final String ARG_STRING = "arg_string";
    public static final String ARG_URI = "arg_uri";
    public static final String ARG_BOOLEAN = "arg_boolean";
    public static final String ARG_INT = "arg_int";
    public static final String ARG_BOTTOM_BAR_TAB = "arg_bottom_bar_tab";
    public static final String ARG_CCG_MOVIE_ID = "arg_ccg_movie_id";
    public static final String ARG_AC_MOVIE_CODE = "arg_ac_movie_code";

    public BundleManager attachUri(Uri uri) {
        getBundle().putParcelable(ARG_URI, uri);
        return this;
    }

    @Nullable
    public Uri extractUri() {
        return getBundle().getParcelable(ARG_URI);
    }


    public BundleManager attachString(String string) {
        getBundle().putString(ARG_STRING, string);
        return this;
    }

    @Nullable
    public String extractString() {
        return getBundle().getString(ARG_STRING);
    }

    /**
     * Writes under the caller's key as given. Unlike extractString(String), there is no fallback
     * to ARG_STRING for a null key.
     */
    public BundleManager attachString(String key, String string) {
        getBundle().putString(key, string);
        return this;
    }

    @Nullable
    public String extractString(String key) {
        // With a null key, this reads what attachString(String) wrote.
        key = key == null ? ARG_STRING : key;
        return getBundle().getString(key);
    }

    public BundleManager attachBoolean(boolean value) {
        getBundle().putBoolean(ARG_BOOLEAN, value);
        return this;
    }

    /**
     * Returns false when nothing was attached, because that is the Bundle default for a missing
     * boolean.
     */
    public boolean extractBoolean() {
        return getBundle().getBoolean(ARG_BOOLEAN);
    }

    public BundleManager attachInt(int integer) {
        getBundle().putInt(ARG_INT, integer);
        return this;
    }

    /**
     * Returns 0 when nothing was attached, because that is the Bundle default for a missing int.
     */
    public int extractInt() {
        return getBundle().getInt(ARG_INT);
    }

    // ******** MODEL ********* //

    public BundleManager attachMovie(IMovie movie) {
        getBundle().putParcelable(ARG_MOVIE, movie);
        return this;
    }

    @Nullable
    public IMovie extractMovie() {
        return getBundle().getParcelable(ARG_MOVIE);
    }

    public BundleManager attachTheater(ITheater theater) {
        getBundle().putParcelable(ARG_THEATER, theater);
        return this;
    }

    @Nullable
    public ITheater extractTheater() {
        return getBundle().getParcelable(ARG_THEATER);
    }

    public BundleManager attachLiteTheater(ILiteTheater liteTheater) {
        getBundle().putParcelable(ARG_LITE_THEATER, liteTheater);
        return this;
    }

    @Nullable
    public ILiteTheater extractLiteTheater() {
        return getBundle().getParcelable(ARG_LITE_THEATER);
    }

    public BundleManager attachOrder(IOrder order) {
        getBundle().putParcelable(ARG_ORDER, order);
        return this;
    }

    @Nullable
    public IOrder extractOrder() {
        return getBundle().getParcelable(ARG_ORDER);
    }

    public BundleManager attachShowtime(IShowtime showtime) {
        getBundle().putParcelable(ARG_SHOWTIME, showtime);
        return this;
    }

    @Nullable
    public IShowtime extractShowtime() {
        return getBundle().getParcelable(ARG_SHOWTIME);
    }

    public BundleManager attachMovieArrayList(ArrayList<? extends IMovie> movies) {
        getBundle().putParcelableArrayList(ARG_MOVIE_LIST, movies);
        return this;
    }

    @Nullable
    public ArrayList<? extends IMovie> extractMovieArrayList() {
        // The raw cast turns the Parcelable list back into a list of movies. It assumes the entry
        // was written by attachMovieArrayList.
        return (ArrayList) getBundle().getParcelableArrayList(ARG_MOVIE_LIST);
    }

    public BundleManager attachSchedule(ISchedule schedule) {
        getBundle().putParcelable(ARG_SCHEDULE, schedule);
        return this;
    }

    @Nullable
    public ISchedule extractSchedule() {
        return getBundle().getParcelable(ARG_SCHEDULE);
    }

    public BundleManager attachCard(ICard card) {
        getBundle().putParcelable(ARG_CARD, card);
        return this;
    }

    @Nullable
    public ICard extractCard() {
        return getBundle().getParcelable(ARG_CARD);
    }

    public BundleManager attachTicket(ITicket ticket) {
        getBundle().putParcelable(ARG_TICKET, ticket);
        return this;
    }

    @Nullable
    public ITicket extractTicket() {
        return getBundle().getParcelable(ARG_TICKET);
    }

    /**
     * The tab is carried as a plain string under its own key, separate from ARG_STRING.
     */
    public BundleManager attachBottomBarTab(String tabItem) {
        getBundle().putString(ARG_BOTTOM_BAR_TAB, tabItem);
        return this;
    }

    @Nullable
    public String extractBottomBarTab() {
        return getBundle().getString(ARG_BOTTOM_BAR_TAB);
    }

    public BundleManager attachCCGMovieId(String ccgMovieId) {
        getBundle().putString(ARG_CCG_MOVIE_ID, ccgMovieId);
        return this;
    }

    @Nullable
    public String extractCCGMovieId() {
        return getBundle().getString(ARG_CCG_MOVIE_ID);
    }

    public BundleManager attachACMovieCode(String acMovieCode) {
        getBundle().putString(ARG_AC_MOVIE_CODE, acMovieCode);
        return this;
    }

    @Nullable
    public String extractACMovieCode() {
        return getBundle().getString(ARG_AC_MOVIE_CODE);
    }

}
