/*
 * A checked exception that carries an AdMob loading error code. Its message appends a readable
 * label for codes 0 to 3 and the bare number for any other code.
 */
package com.gardenor.core.ads.google.admob.exceptions;

public class EasyAdMobException extends Exception {
    private int mErrorCode;

    public EasyAdMobException(int errorCode) {
        // The label must come from a static helper because instance members cannot be used before
        // super returns.
        super("Error during AdMob loading : " + convertErrorCode(errorCode));
        mErrorCode = errorCode;
    }

    private static String convertErrorCode(int error) {
        switch (error) {
            case 0:
                return "internal error.";
            case 1:
                return "invalid request.";
            case 2:
                return "network error.";
            case 3:
                return "no fill.";
            // An unknown code such as 7 yields the message "Error during AdMob loading : 7".
            default:
                return Integer.toString(error);
        }
    }

    public int getErrorCode() {
        return mErrorCode;
    }

}
