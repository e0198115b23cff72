/*
 * Builds ad-targeting values from the current locality and returns ad ids. Locality codes are
 * lowercased and joined with ";" behind a fixed version prefix.
 */
package com.gardenor.ccgsocle.utils;

import com.bratadex.model.interfaces.IAgglomeration;
import com.bratadex.model.interfaces.ILocality;
import com.bratadex.model.interfaces.ITheater;
import com.gardenor.ccgsocle.data.LocalityManager;

import java.util.ArrayList;
import java.util.List;

public class SmartHelper {

    private static final String SEPARATOR = ";";

    /**
     * A null locality gives an empty list. A theater gives its own code. Any other locality is
     * cast to IAgglomeration, which throws ClassCastException if it is not one.
     */
    public static List<String> getTheaterTargets() {
        List<String> targets = new ArrayList<>();
        ILocality locality = LocalityManager.get().getCurrentLocality();
        if (locality != null) {
            if (locality instanceof ITheater) {
                targets.add(locality.getCode().toLowerCase());
            } else {
                targets.addAll(((IAgglomeration) locality).getCodesToLowerCase());
            }
        }
        return targets;
    }

    /**
     * ["a", "b"] becomes "a;b". Null or empty input gives "".
     */
    public static String getConcatenatedTheatersTargets(List<String> theaterTargets) {
        String theaterTarget = "";
        if (theaterTargets != null) {
            int nbCodes = theaterTargets.size();
            for (int i = 0; i < nbCodes; i++) {
                theaterTarget += theaterTargets.get(i);
                if (i != nbCodes - 1) {
                    theaterTarget += SEPARATOR;
                }
            }
        }
        return theaterTarget;
    }

    /**
     * Theaters ["x", "y"] and code "M1" give "1.3.7;x;y;m1". With no theaters, the middle part is
     * empty, giving "1.3.7;;m1".
     */
    public static String getMovieTargets(String movieCode) {
        return "1.3.7" + SEPARATOR +
                SmartHelper.getConcatenatedTheatersTargets(SmartHelper.getTheaterTargets()) + SEPARATOR +
                movieCode.toLowerCase();
    }

    public static List<String> getVersionAndTheaters() {
        List<String> versionAndTheaterList = getTheaterTargets();
        // The prefix goes at index 0, ahead of the theater codes, in the new list from
        // getTheaterTargets.
        versionAndTheaterList.add(0 , "1.3.7");
        return versionAndTheaterList;
    }

    public static Integer getSiteId() {
        // If parsing fails, the stack trace is printed and 0 is returned.
        try {
            return Integer.valueOf("");
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String getOnDisplayId() {
        return "";
    }

    public static String getToComeId() {
        return "";
    }

    public static String getInterstitialId() {
        return "";
    }

    public static String getEventId() {
        return "";
    }

    public static String getMovieId() {
        return "";
    }
}
