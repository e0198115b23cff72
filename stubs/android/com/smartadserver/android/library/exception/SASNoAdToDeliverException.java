// Stand-in for the SmartAdServer SDK's "no ad" answer (see SASAdView).
package com.smartadserver.android.library.exception;

public class SASNoAdToDeliverException extends Exception {

    public SASNoAdToDeliverException(String message) {
        super(message);
    }
}
