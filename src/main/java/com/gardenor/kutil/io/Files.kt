package com.gardenor.kutil.io

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.util.Log

import androidx.core.content.FileProvider
import androidx.core.os.EnvironmentCompat

import java.io.File
import java.io.IOException

const val FILE_PROVIDER_AUTH_SUFFIX = ".fileprovider"

private const val TAG = "FileUtil"
private const val SHARE_DIR_NAME = "share"

/**
 * Deletes this file or directory with all its content, the root itself only if [deleteRoot] is `true`.
 */
fun File.deleteRecursively(deleteRoot: Boolean = true) {
    if (exists()) {
        // Children come before their directory, so each directory is already empty when deleted.
        // Failed deletions are ignored.
        walkBottomUp().forEach {
            if (it != this || deleteRoot) {
                it.delete()
            }
        }
    }
}

/**
 * Sums the values returned by [selector] for each element of the sequence.
 */
private inline fun <T> Sequence<T>.sumByLong(selector: (T) -> Long): Long {
    var sum = 0L
    for (element in this) {
        sum += selector(element)
    }
    return sum
}

/**
 * Returns the total size of all files in this directory and its subdirectories, recursively.
 */
val File.totalSize: Long
    get() {
        // Directories add nothing, so only regular file lengths are summed.
        return walk().sumByLong { if (it.isFile) it.length() else 0 }
    }

/**
 * Check if this file is a parent of the [file], even the indirect ones.
 *
 * @param file The file to compare.
 *
 * @return `true` if this file is an indirect or direct parent `false` otherwise.
 */
fun File.isParent(file: File): Boolean {
    if (isDirectory) {
        var parent = file.parentFile
        while (null != parent) {
            // Paths are compared as written, so a relative path never matches its absolute form.
            if (parent == this) {
                return true
            }
            parent = parent.parentFile
        }
    }
    return false
}

/**
 *
 * Returns the directory used by [File](ies) to share on intent.
 *
 * @return `dir` path if directory exists otherwise and if is not possible to create dir `null`.
 */
fun Context.getShareDir() = getExternalFilesDir(null).let {
    // Falls back to internal storage when external storage is absent or not mounted.
    if (it == null || !it.exists() || EnvironmentCompat.getStorageState(it) != Environment.MEDIA_MOUNTED) {
        filesDir
    } else {
        it
    }
}?.let {
    File(it, SHARE_DIR_NAME)
}?.let {
    when {
        // Null only when the directory is missing and cannot be created.
        !it.exists() && !it.mkdirs() -> null
        else -> it
    }
}

/**
 *
 * Returns the uri to attach on sending intent.
 *
 * @param toShare file to share on receiver application.
 *
 * @param copyToRightDir force share on the good directory.
 *
 * @return `toShare` uri if it's possible to share null otherwise.
 */
fun Context.getShareUri(toShare: File, copyToRightDir: Boolean = true): Uri? = getShareDir()?.let {
    // Files outside the share directory are copied into it, unless copying is disabled, in which
    // case the result is null.
    if (it.isParent(toShare) || copyToRightDir) {
        val finalFile = if (it.isParent(toShare)) {
            toShare
        } else {
            try {
                // Overwrites any earlier shared file of the same name.
                File(it, toShare.name).also { dest -> toShare.copyTo(dest, true) }
            } catch (exception: IOException) {
                Log.w(TAG, "Unable to copy file to share directory", exception)
                return@let null
            }
        }
        // The authority must match the one declared for the app's FileProvider.
        FileProvider.getUriForFile(this, "$packageName$FILE_PROVIDER_AUTH_SUFFIX", finalFile)
    } else {
        null
    }
}
