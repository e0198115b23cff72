package com.gardenor.ccgsocle.utils.animations;

/**
 * Names of the views shared by two screens in their transitions.
 */
public final class TransitionCollection {

    /**
     * The movie poster, from a list or a movie page to the next screen.
     */
    public static final String POSTER = "poster";

    private TransitionCollection() {
    }
}
