/*
 * Supplies the empty-listing message for upcoming items, read from a string resource.
 */
package com.gardenor.ccgsocle.mvvm.listing.empty

import android.content.Context
import com.gardenor.ccgsocle.R

class ToComeEmptyVM : EmptyVM() {
    override fun getMessage(context: Context): String {
        return context.getString(R.string.no_upcoming_programmed_yet)
    }
}
