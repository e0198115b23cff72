/*
 * Backs the settings screen: it reads and writes alert switches through UserPreferences and
 * formats the rights and version labels. Package info is read once at construction, so
 * getVersionText reuses it. The special-events listener also toggles Localytics notifications,
 * while the showtime and movie-release handlers only store their preference.
 */
package com.gardenor.ccgsocle.mvvm.viewmodels.fragments.settings

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.view.View
import android.widget.CompoundButton
import com.localytics.android.Localytics
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.data.UserPreferences
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel

class SettingsVM(context: Context) : BaseViewModel() {
    private val packageInfo: PackageInfo

    init {
        val packageManager = context.packageManager
        // Flags 0 asks for no extra package data, since only the version name is read later.
        packageInfo = packageManager.getPackageInfo(context.packageName, 0)
    }

    /**
     * The Localytics flag is the inverse of the switch, so unchecking disables notifications and
     * stores false together.
     */
    val mOnCheckChangeListenerEvent = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        Localytics.setNotificationsDisabled(!isChecked)
        UserPreferences.setAlertSpecialEvents(buttonView.context, isChecked)
    }

    fun isAlertBeginningShowtimeActivated(context: Context): Boolean {
        return UserPreferences.isAlertBeginingShowtime(context)
    }

    fun isAlertMovieOutActivated(context: Context): Boolean {
        return UserPreferences.isAlertMovieOut(context)
    }

    @SuppressLint("StringFormatInvalid")
    fun getAppNameText(context: Context): String {
        return context.getString(R.string.settings_rights, context.getString(R.string.app_name))
    }

    fun getVersionText(context: Context): String {
        return context.getString(R.string.version, packageInfo.versionName)
    }

    fun onShowtimeCheckChange(view: View, checked: Boolean) {
        UserPreferences.setAlertBeginingShowtime(view.context, checked)
    }

    fun onMovieReleaseCheckChange(view: View, checked: Boolean) {
        UserPreferences.setAlertMovieOut(view.context, checked)
    }
}
