package com.gardenor.ccgsocle;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import androidx.annotation.StringRes;

import com.gardenor.ccgsocle.data.LocalityManager;
import com.gardenor.ccgsocle.data.OrderSynchManager;
import com.gardenor.ccgsocle.data.UserManager;
import com.gardenor.ccgsocle.utils.Constants;
import com.gardenor.core.rate.interfaces.IEasyRateApplication;
import com.gardenor.local_sdk.api.base.SdkApi;
import com.gardenor.local_sdk.api.classic.WmpApi;
import com.gardenor.local_sdk.utils.ModelDateUtil;

import java.util.Locale;

/**
 * Sets up, once a process, what the screens use: the API, the date formats, the locality, user
 * and order managers (orders last: they read the user), and the notification channels.
 */
public abstract class BaseMainApplication extends Application implements IEasyRateApplication {

    public static BaseMainApplication instance;

    /**
     * True until the splash screen has run in this process: until then, links go through it.
     */
    public static boolean sShouldRequestTokenUserAndStuff = true;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        sShouldRequestTokenUserAndStuff = true;

        SdkApi.INSTANCE.init(getString(R.string.wmp_api_base_url), getResources().getInteger(R.integer.wmp_circuit_id));
        WmpApi.INSTANCE.init(this);
        ModelDateUtil.INSTANCE.init(Locale.getDefault());

        LocalityManager.get().init(this);
        UserManager.INSTANCE.init(this);
        OrderSynchManager.INSTANCE.init(this);

        createNotificationChannels();
    }

    private void createNotificationChannels() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(createChannel(Constants.NOTIFICATION_CHANNEL_PROMOS, R.string.special_offers));
        manager.createNotificationChannel(createChannel(Constants.NOTIFICATION_CHANNEL_RELEASE, R.string.alert_movie_out));
        manager.createNotificationChannel(createChannel(Constants.NOTIFICATION_CHANNEL_BOOKINGS, R.string.alert_begining_of_showtime));
    }

    private NotificationChannel createChannel(String id, @StringRes int name) {
        return new NotificationChannel(id, getString(name), NotificationManager.IMPORTANCE_DEFAULT);
    }
}
