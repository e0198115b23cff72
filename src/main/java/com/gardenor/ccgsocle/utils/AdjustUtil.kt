/*
 * Holds string constants that name the tokens for tracked events. It also holds a function that
 * takes one such token and does nothing with it, so calling it has no effect.
 */
package com.gardenor.ccgsocle.utils

class AdjustUtil {
    companion object {
        const val TOKEN_ID_APP              = "YOUR_ADJUST_APP_TOKEN"

        /**
         * The per-event tokens follow, each meant to be passed to trackAdjustEvent.
         */
        const val TOKEN_PAGE_VIEW           = "YOUR_ADJUST_PAGE_VIEW_TOKEN"
        const val TOKEN_VIEW_CONTENT        = "YOUR_ADJUST_VIEW_CONTENT_TOKEN"
        const val TOKEN_START_CHECKOUT      = "YOUR_ADJUST_START_CHECKOUT_TOKEN"

        const val TOKEN_ADD_OPEN            = "YOUR_ADJUST_ADD_OPEN_TOKEN"

        const val TOKEN_SIGN_UP             = "YOUR_ADJUST_SIGN_UP_TOKEN"
        const val TOKEN_PURCHASE            = "YOUR_ADJUST_PURCHASE_TOKEN"
        const val TOKEN_LEVEL_COMPLETE      = "YOUR_ADJUST_LEVEL_COMPLETE_TOKEN"

        // Event tracking is currently disabled
        fun trackAdjustEvent(token: String) {
        }
    }
}
