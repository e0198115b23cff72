/*
 * Context extensions for app-level queries and actions. The app-start state compares the version
 * code kept in default shared preferences with the installed one, caches the result in a
 * process-wide variable and saves the current version for the next process. Intent helpers resolve
 * matching activities, and the launch helpers start another app or open a store page, falling back
 * to a web URL. Further helpers read package info (name, versions, install times, declared
 * permissions) and pick a cache directory.
 */
package com.gardenor.kutil.application

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.preference.PreferenceManager
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.os.EnvironmentCompat
import com.gardenor.kutil.compat.getAvailableSpace
import java.io.File

/**
 * Marks both a start state that has not been computed yet and a stored version that is missing.
 */
@AppStart
const val UNKNOWN = -1

@AppStart
const val FIRST_TIME = 0
const val FIRST_TIME_VERSION = 1

@AppStart
const val NORMAL = 2

val Context.applicationName get() = applicationInfo.loadLabel(packageManager).toString()

fun Context.getPackageInfo(): PackageInfo = packageManager.getPackageInfo(packageName, 0)

@AppStart
val Context.appStart : Int
	get() {
		// Computed once per process. Later calls, even from another Context, return the cached
		// value without reading preferences.
		if (APP_START == UNKNOWN) {
			val sp = PreferenceManager.getDefaultSharedPreferences(this)
			val lastAppVersion = sp.getInt(LAST_APP_VERSION, UNKNOWN)
			val currentVersion = versionCode
			APP_START = when {
				// A fresh install has no stored version and equal install and update times. If
				// there is no stored version but the app has been updated, this case fails and the
				// next one gives FIRST_TIME_VERSION, because -1 is less than any real version
				// code.
				lastAppVersion == UNKNOWN && isFirstInstall -> FIRST_TIME
				// For example, a stored 5 and a current 6 give FIRST_TIME_VERSION. A stored 6, or
				// a higher stored value after a downgrade, gives NORMAL.
				lastAppVersion < currentVersion -> FIRST_TIME_VERSION
				else -> NORMAL
			}
			// Saving the current version makes the next process report NORMAL unless the version
			// code rises again; apply writes asynchronously.
			sp.edit().putInt(LAST_APP_VERSION, currentVersion).apply()
		}
		return APP_START
	}

private const val LAST_APP_VERSION = "lastAppVersion"
private var APP_START = UNKNOWN
val Context.isFirstLaunch : Boolean
	get() = appStart == FIRST_TIME

/**
 * A null intent, or one with no match, yields an empty list. MATCH_DEFAULT_ONLY keeps only
 * activities that accept CATEGORY_DEFAULT.
 */
fun Context.getOpeningActivities(intent: Intent?) =
	intent?.let { it -> packageManager.queryIntentActivities(it, PackageManager.MATCH_DEFAULT_ONLY) }
		?: emptyList()

fun Context.isIntentAvailable(intent: Intent?) = getOpeningActivities(intent).isNotEmpty()

fun Context.canOpen(intent: Intent?) = getOpeningActivities(intent).isNotEmpty()


/**
 * A package that is not installed throws NameNotFoundException, which is reported as false.
 */
fun Context.isAppInstalled(packageName: String) = try {
	packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES) != null
} catch (e: PackageManager.NameNotFoundException) {
	false
}

/**
 * Returns false if the package has no launch intent or no activity handles it.
 */
fun Context.launchApp(packageName: String): Boolean = try {
	val intent = packageManager.getLaunchIntentForPackage(packageName)
	if (intent != null) {
		startActivity(intent)
		true
	} else {
		false
	}
} catch (e: ActivityNotFoundException) {
	false
}

/**
 * Tries the market scheme first and retries with the web URL on ActivityNotFoundException. A
 * failure on the second attempt propagates to the caller.
 */
fun Context.launchPlaystore(packageName: String, campaignParameters: CampaignParameters? = null) = try {
	launchPlaystore(packageName, campaignParameters, MARKET_URI)
} catch (e: ActivityNotFoundException) {
	launchPlaystore(packageName, campaignParameters, MARKET_WEB_URI)
}

private val MARKET_URI = Uri.parse("market://details")
private val MARKET_WEB_URI = Uri.parse("https://play.google.com/store/apps/details")
private const val PACKAGE_NAME_PARAM = "id"
private const val REFERRER_PARAM = "referrer"

private fun Context.launchPlaystore(packageName: String, campaignParameters: CampaignParameters?, baseUri: Uri) {
	val uri = baseUri.buildUpon()
			.appendQueryParameter(PACKAGE_NAME_PARAM, packageName).apply {
				// A non-null CampaignParameters with every field null still appends an empty
				// referrer, since toParams returns an empty string.
				campaignParameters?.toParams()?.let {
					appendQueryParameter(REFERRER_PARAM, it)
				}
			}
			.build()
	val intent = Intent(Intent.ACTION_VIEW, uri)
	startActivity(intent)
}

fun Context.isCurrentApp(packageName: String) = this.packageName == packageName

/**
 * Equal install and update times mean the app has not been updated since it was installed.
 */
val Context.isFirstInstall: Boolean
	get() = try {
		val info = getPackageInfo()
		info.firstInstallTime == info.lastUpdateTime
	} catch (e: PackageManager.NameNotFoundException) {
		false
	}


/**
 * Apps that request no permissions have null requestedPermissions, which yields false.
 */
fun Context.declaresPermission(permission: String): Boolean {
	return packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)?.requestedPermissions
			?.any { it == permission }
			?: false
}

// Picks the mounted external cache dir with the most available space
fun Context.findBestCacheDir(useInternalCache: Boolean = true): File? =
	ContextCompat.getExternalCacheDirs(this)
			.asSequence()
			.filterNotNull()
			.filter { EnvironmentCompat.getStorageState(it) ==  Environment.MEDIA_MOUNTED }
			.maxByOrNull { try { it.getAvailableSpace() } catch (e: Exception) { Long.MIN_VALUE } }
			?: if (useInternalCache) cacheDir else null

inline val Context.versionName get() = getPackageInfo().versionName

val Context.versionCode get()  = getPackageInfo().versionCode
/**
 * Needs API 28 and reads the full 64-bit version code, unlike the int versionCode above.
 */
@get:RequiresApi(Build.VERSION_CODES.P)
inline val Context.longVersionCode get()  = getPackageInfo().longVersionCode
