package com.gardenor.ccgsocle.utils.map

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.gardenor.ccgsocle.R
import com.gardenor.kutil.view.longToast
import com.gardenor.util.application.IntentUtil

object GMapUtil {

    /**
     * Opens the directions to the location (coordinates "lat,lng" or an address) in a maps app.
     */
    fun startIntentForDirections(location: String, context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=" + Uri.encode(location)))
        if (IntentUtil.isIntentAvailable(context, intent)) {
            context.startActivity(intent)
        } else {
            context.longToast(R.string.unsupported_operation)
        }
    }
}
