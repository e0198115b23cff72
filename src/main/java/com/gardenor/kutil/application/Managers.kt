/*
 * Gives every Context typed shortcuts to Android system services. Each extension property calls
 * getSystemService on its receiver, passing a service-name constant (or, in one case, a class
 * token), and casts the result to the matching manager type. Nothing is cached, so every read
 * repeats the lookup. A null result fails the non-null cast with an exception instead of yielding
 * null. The @TargetApi markers only tell lint which API level a getter assumes and add no runtime
 * check, so callers must test Build.VERSION.SDK_INT before reading those properties on older
 * devices.
 */
package com.gardenor.kutil.application

import android.accounts.AccountManager
import android.annotation.TargetApi
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.AppOpsManager
import android.app.DownloadManager
import android.app.KeyguardManager
import android.app.NotificationManager
import android.app.SearchManager
import android.app.UiModeManager
import android.app.WallpaperManager
import android.app.admin.DevicePolicyManager
import android.app.usage.NetworkStatsManager
import android.app.usage.UsageStatsManager
import android.appwidget.AppWidgetManager
import android.bluetooth.BluetoothManager
import android.content.ClipboardManager
import android.content.Context
import android.content.RestrictionsManager
import android.content.pm.ShortcutManager
import android.hardware.ConsumerIrManager
import android.hardware.SensorManager
import android.hardware.camera2.CameraManager
import android.hardware.display.DisplayManager
import android.hardware.input.InputManager
import android.hardware.usb.UsbManager
import android.location.LocationManager
import android.media.AudioManager
import android.media.midi.MidiManager
import android.media.projection.MediaProjectionManager
import android.media.session.MediaSessionManager
import android.media.tv.TvInputManager
import android.net.ConnectivityManager
import android.net.nsd.NsdManager
import android.net.wifi.WifiManager
import android.net.wifi.p2p.WifiP2pManager
import android.nfc.NfcManager
import android.os.BatteryManager
import android.os.Build
import android.os.HardwarePropertiesManager
import android.os.PowerManager
import android.os.UserManager
import android.os.health.SystemHealthManager
import android.os.storage.StorageManager
import android.print.PrintManager
import android.telecom.TelecomManager
import android.telephony.CarrierConfigManager
import android.telephony.TelephonyManager
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.CaptioningManager
import android.view.inputmethod.InputMethodManager

/**
 * The receiver decides which context answers the lookup. An Activity, a Service or the application
 * context may each be passed, and the getter returns whatever manager that context hands back.
 */
val Context.activityManager 
	get() = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
val Context.wallpaperManager 
	get() = getSystemService(Context.WALLPAPER_SERVICE) as WallpaperManager
/**
 * Unlike wifiManager further down, this lookup goes through the receiver itself, so the manager
 * comes from whichever context the caller passes in.
 */
val Context.windowManager 
	get() = getSystemService(Context.WINDOW_SERVICE) as WindowManager
/**
 * JELLY_BEAN_MR1 is API 17. The annotation only narrows lint's check for this getter, so reading
 * displayManager on an older device still runs the lookup with no version test.
 */
@get:TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
val Context.displayManager 
	get() = getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
val Context.accountManager 
	get() = getSystemService(Context.ACCOUNT_SERVICE) as AccountManager
val Context.alarmManager 
	get() = getSystemService(Context.ALARM_SERVICE) as AlarmManager
val Context.audioManager 
	get() = getSystemService(Context.AUDIO_SERVICE) as AudioManager
val Context.clipboardManager 
	get() = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
val Context.connectivityManager 
	get() = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
/**
 * KITKAT is API 19. Callers below that level must skip this property themselves, since the getter
 * runs unconditionally.
 */
@get:TargetApi(Build.VERSION_CODES.KITKAT)
val Context.consumerIrManager 
	get() = getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager
val Context.devicePolicyManager 
	get() = getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
val Context.downloadManager 
	get() = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
val Context.inputManager 
	get() = getSystemService(Context.INPUT_SERVICE) as InputManager
val Context.inputMethodManager 
	get() = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
val Context.keyguardManager 
	get() = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
val Context.locationManager 
	get() = getSystemService(Context.LOCATION_SERVICE) as LocationManager
val Context.notificationManager 
	get() = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
val Context.powerManager 
	get() = getSystemService(Context.POWER_SERVICE) as PowerManager
@get:TargetApi(Build.VERSION_CODES.KITKAT)
val Context.printManager 
	get() = getSystemService(Context.PRINT_SERVICE) as PrintManager
/**
 * LOLLIPOP is API 21. The same level recurs on several getters below, so one SDK_INT check against
 * it covers all of them.
 */
@get:TargetApi(Build.VERSION_CODES.LOLLIPOP)
val Context.restrictionsManager 
	get() = getSystemService(Context.RESTRICTIONS_SERVICE) as RestrictionsManager
val Context.searchManager 
	get() = getSystemService(Context.SEARCH_SERVICE) as SearchManager
val Context.sensorManager 
	get() = getSystemService(Context.SENSOR_SERVICE) as SensorManager
val Context.storageManager 
	get() = getSystemService(Context.STORAGE_SERVICE) as StorageManager
val Context.telephonyManager 
	get() = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
@get:TargetApi(Build.VERSION_CODES.LOLLIPOP)
val Context.telecomManager 
	get() = getSystemService(Context.TELECOM_SERVICE) as TelecomManager
val Context.uiModeManager 
	get() = getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
val Context.usbManager 
	get() = getSystemService(Context.USB_SERVICE) as UsbManager
/**
 * userManager needs API 17, like displayManager. Both lookups are otherwise identical in form to
 * the unannotated getters around them.
 */
@get:TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
val Context.userManager 
	get() = getSystemService(Context.USER_SERVICE) as UserManager
// Resolved from the application context rather than the receiver itself
val Context.wifiManager 
	get() = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
/**
 * This getter resolves through the receiver, not through applicationContext as wifiManager just
 * above does. When called on an Activity, the two Wi-Fi getters may therefore draw on different
 * contexts.
 */
val Context.wifiP2pManager 
	get() = getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager


/**
 * Uses the class-token overload of getSystemService, which exists only from API 23 (M), matching
 * the annotation. Every other getter here uses the string-name overload instead.
 */
@get:TargetApi(Build.VERSION_CODES.M)
val Context.appWidgetManager get() = getSystemService(AppWidgetManager::class.java) as AppWidgetManager

val Context.nfcManager
    get() = getSystemService(Context.NFC_SERVICE) as NfcManager

val Context.nsdManager
    get() = getSystemService(Context.NSD_SERVICE) as NsdManager

/**
 * Like nfcManager and nsdManager above, this getter carries no version annotation, so lint checks
 * it against the module's own minimum SDK.
 */
val Context.accessibilityManager get() = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

@get:TargetApi(Build.VERSION_CODES.KITKAT)
val Context.appOpsManager get() = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager

@get:TargetApi(Build.VERSION_CODES.LOLLIPOP)
val Context.batteryManager get() = getSystemService(Context.BATTERY_SERVICE) as BatteryManager

/**
 * JELLY_BEAN_MR2 is API 18. A device without Bluetooth support can still reach this lookup, and
 * any null it returns fails the cast.
 */
@get:TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
val Context.bluetoothManager get() = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager

val Context.captioningManager
    @TargetApi(Build.VERSION_CODES.KITKAT)
    get() = getSystemService(Context.CAPTIONING_SERVICE) as CaptioningManager

@get:TargetApi(Build.VERSION_CODES.M)
val Context.carrierConfigManager get() = getSystemService(Context.CARRIER_CONFIG_SERVICE) as CarrierConfigManager

@get:TargetApi(Build.VERSION_CODES.LOLLIPOP)
val Context.cameraManager get() = getSystemService(Context.CAMERA_SERVICE) as CameraManager

/**
 * N is API 24, the level shared with systemHealthManager below.
 */
@get:TargetApi(Build.VERSION_CODES.N)
val Context.hardwarePropertiesManager get() = getSystemService(Context.HARDWARE_PROPERTIES_SERVICE) as HardwarePropertiesManager

@get:TargetApi(Build.VERSION_CODES.M)
val Context.midiManager get() = getSystemService(Context.MIDI_SERVICE) as MidiManager

@get:TargetApi(Build.VERSION_CODES.LOLLIPOP)
val Context.mediaProjectionManager get() = getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager

@get:TargetApi(Build.VERSION_CODES.LOLLIPOP)
val Context.mediaSessionManager get() = getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager

@get:TargetApi(Build.VERSION_CODES.N)
val Context.systemHealthManager get() = getSystemService(Context.SYSTEM_HEALTH_SERVICE) as SystemHealthManager

/**
 * N_MR1 (API 25) is the highest level marked in this file, so shortcutManager needs the strictest
 * SDK guard of all these getters.
 */
@get:TargetApi(Build.VERSION_CODES.N_MR1)
val Context.shortcutManager get() = getSystemService(Context.SHORTCUT_SERVICE) as ShortcutManager

@get:TargetApi(Build.VERSION_CODES.LOLLIPOP)
val Context.tvInputManager get() = getSystemService(Context.TV_INPUT_SERVICE) as TvInputManager

/**
 * The level here is LOLLIPOP_MR1 (API 22), one step above the LOLLIPOP marked on the media and TV
 * getters just before it.
 */
@get:TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
val Context.usageStatsManager get() = getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager

/**
 * NetworkStatsManager shares API 23 (M) with appWidgetManager, midiManager and
 * carrierConfigManager, so one check against M covers all four.
 */
@get:TargetApi(Build.VERSION_CODES.M)
val Context.networkStatsManager get() = getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
