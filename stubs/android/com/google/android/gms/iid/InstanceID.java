// Stand-in for play-services-iid's InstanceID (Google's instance-id service, not served by any
// registry here): it hands out a token made on the device and asks no server.
package com.google.android.gms.iid;

import android.content.Context;

import java.util.UUID;

public class InstanceID {

    private static InstanceID sInstance;

    private InstanceID() {
    }

    public static synchronized InstanceID getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new InstanceID();
        }
        return sInstance;
    }

    /**
     * @return a new random token on each call
     */
    public String getToken(String authorizedEntity, String scope) {
        return UUID.randomUUID().toString();
    }
}
