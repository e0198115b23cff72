/*
 * When Play services reports a token refresh, fetches and caches a new instance-id token.
 */
package com.bratadex.instanceid

import com.google.android.gms.iid.InstanceIDListenerService

class InstanceIdService : InstanceIDListenerService() {
    override fun onTokenRefresh() {
        super.onTokenRefresh()
        InstanceIdManager.getFreshInstanceId(this)
    }
}
