/*
 * Returns a cached instance-id token from default shared preferences, or fetches a new one from
 * Play services' InstanceID and caches it.
 */
package com.bratadex.instanceid

import android.content.Context
import android.preference.PreferenceManager

import com.google.android.gms.iid.InstanceID

object InstanceIdManager {

    const val INSTANCE_ID_PREF = "INSTANCE_ID_PREF"

    fun getToken(context: Context): String {
        val instanceId = PreferenceManager.getDefaultSharedPreferences(context).getString(INSTANCE_ID_PREF, "")

        // The empty default from getString counts as no cached token.
        return if (instanceId.length > 0) {
            instanceId
        } else {
            getFreshInstanceId(context)
        }
    }

    fun getFreshInstanceId(context: Context): String {
        val instanceId = InstanceID.getInstance(context).getToken("null", null)
        // apply() saves in the background, so the token is returned before it is written.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(INSTANCE_ID_PREF, instanceId).apply()
        return instanceId
    }
}
