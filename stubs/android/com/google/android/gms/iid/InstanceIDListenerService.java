// Stand-in for play-services-iid's InstanceIDListenerService (Google's instance-id service, not
// served by any registry here): a service that nothing tells of a token refresh.
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class InstanceIDListenerService extends Service {

    /**
     * Called when the token must be fetched again.
     */
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
