/*
 * Context helpers that walk ContextWrapper chains down to an enclosing Activity and list the
 * packages able to handle SMS or mail send intents through getOpeningActivities.
 */
package com.gardenor.kutil.context

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri

import androidx.appcompat.app.AppCompatActivity

import com.gardenor.kutil.application.getOpeningActivities

/**
 * Recurses through baseContext until it reaches an Activity. A null receiver matches `is
 * Activity?` and yields null, and a wrapper that is its own base stops with null.
 */
fun Context?.toActivity(): Activity? {
    return when (this) {
        is Activity? -> this
        is ContextWrapper -> if (baseContext == this) null else baseContext.toActivity()
        else -> null
    }
}

fun Context?.toAppCompatActivity(): AppCompatActivity? {
    return when (this) {
        is AppCompatActivity? -> this
        is ContextWrapper -> if (baseContext == this) null else baseContext.toAppCompatActivity()
        else -> null
    }
}

fun Context.getSmsPackages() = getOpeningActivities(Intent(Intent.ACTION_SENDTO)
        .setData(Uri.parse("sms:")))
        .map { it.activityInfo.packageName }

/**
 * The query uses a sample mailto address with subject and body, and only the package names of the
 * matching activities are kept.
 */
fun Context.getMailPackages() = getOpeningActivities(Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:" + Uri.encode("test@example.com") + "?subject=test&body=test")))
        .map { it.activityInfo.packageName }
