/*
 * Holds the splash screen until the API token is ready or a timeout passes, then asks the bound
 * client to move on. A client calls startAndBindMe, sets Callbacks on the instance from
 * LocalBinder, then calls manageToken. When the token is ready, at once or through a
 * "token_received_action" broadcast, the service refreshes the logged-in user and calls
 * sendNextActivityIntent. After 8000 ms without a token, the callback runs anyway. The service
 * stops itself once the user refresh finishes or is skipped.
 */
package com.gardenor.ccgsocle.services;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.bratadex.model.IApiResultUser;
import com.bratadex.model.interfaces.IUser;
import com.bratadex.rx.subscriber.BaseSubscriber;
import com.gardenor.ccgsocle.data.UserManager;
import com.gardenor.local_sdk.api.base.SdkApi;
import com.gardenor.local_sdk.api.classic.ApiObservable;

public class SplashDelegateService extends Service {

    /**
     * Milliseconds to wait for the token before moving on without it.
     */
    private static final int TOKEN_TIMEOUT = 8000;

    public class LocalBinder extends Binder {
        public SplashDelegateService getServiceInstance() {
            return SplashDelegateService.this;
        }
    }

    private final IBinder mBinder = new LocalBinder();

    /**
     * Starting as well as binding keeps the service alive after the client unbinds, until stopSelf
     * is called.
     */
    public static void startAndBindMe(Context context, ServiceConnection sc) {
        Intent newServiceIntent = new Intent(context, SplashDelegateService.class);
        context.startService(newServiceIntent);
        context.bindService(newServiceIntent, sc, Context.BIND_AUTO_CREATE);
    }

    private Handler handler;
    /**
     * Runs only if the delay passes before launchNextActivity removes it. It moves on without
     * refreshing the user and without stopping the service.
     */
    private Runnable tokenErrorMessageDisplayer = new Runnable() {

        @Override
        public void run() {
            launchNextActivity();
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If the process is killed, the system does not recreate the service.
        return START_NOT_STICKY;
    }

    public void onCreate() {
        super.onCreate();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public interface Callbacks {
        void sendNextActivityIntent();
    }

    public void onDestroy() {
        super.onDestroy();
        // The receiver exists only when manageToken had to wait for the token, so it is
        // unregistered only in that case.
        if (mTokenReceiver != null)
            unregisterReceiver(mTokenReceiver);
    }

    private Callbacks mCallbacks;

    private TokenReceiver mTokenReceiver;

    public void setCallbacks(Callbacks callbacks) {
        // Must be set before manageToken; while it is null, launchNextActivity does nothing.
        mCallbacks = callbacks;
    }

    public void manageToken() {
        if (!SdkApi.INSTANCE.tokenReady()) {
            mTokenReceiver = new TokenReceiver();
            IntentFilter newFilter = new IntentFilter("token_received_action");
            newFilter.addAction("token_received_action");
            registerReceiver(mTokenReceiver, newFilter);
            // The Handler binds to the calling thread's Looper, so manageToken must be called from
            // a thread that has one, such as the main thread.
            handler = new Handler();
            handler.postDelayed(tokenErrorMessageDisplayer, TOKEN_TIMEOUT);
        } else {
            getAccount();
            launchNextActivity();
        }
    }

    /**
     * Stores the fetched user and stops the service. On failure the service is stopped as well.
     */
    private void getAccount() {
        // A logged-out user skips the request and stops the service at once. The caller launches
        // the next activity without waiting for this request.
        if (UserManager.INSTANCE.isLoggedIn()) {
            ApiObservable.INSTANCE.getUser().subscribe(new BaseSubscriber<IApiResultUser>() {
                @Override
                public void next(IApiResultUser apiResultUser) {
                    IUser user = apiResultUser.getFeed().getUser();
                    UserManager.INSTANCE.setUser(user);
                    stopSelf();
                }

                @Override
                public void onFailure(Throwable error) {
                    //the user is not refreshed
                    stopSelf();
                }
            });
        } else {
            stopSelf();
        }
    }

    private class TokenReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive while the token is still not ready are ignored, and the
            // timeout stays pending.
            if (!SdkApi.INSTANCE.tokenReady()) {
                return;
            }
            getAccount();
            launchNextActivity();
        }
    }

    private void launchNextActivity() {
        // Removing the pending timeout keeps the callback from firing a second time after the
        // token arrives.
        if (handler != null) {
            handler.removeCallbacks(tokenErrorMessageDisplayer);
        }
        if (mCallbacks != null) {
            mCallbacks.sendNextActivityIntent();
        }
    }
}
