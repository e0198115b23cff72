package com.gardenor.kutil.io

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources

import androidx.annotation.RawRes

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Reader
import java.io.Writer

import kotlin.math.ln
import kotlin.math.pow

/**
 * Convert an [InputStream] to String and close it
 */
fun InputStream?.asString(): String? = this?.use { String(it.readBytes()) }

fun Resources.getRawString(@RawRes rawRes: Int): String? = openRawResource(rawRes).asString()

fun Context.getRawTextFile(@RawRes rawRes: Int): String? = resources.getRawString(rawRes)

/**
 * Converts a byte size into a human readable string, ex: 30 kB
 */
@SuppressLint("DefaultLocale")
fun humanReadableByteCount(bytes: Long, si: Boolean): String {
    val unit = if (si) 1000 else 1024
    // Values under one unit get no prefix, which also keeps exp at least 1 for the lookup below.
    if (bytes < unit) return "$bytes B"
    // exp is the largest power of unit not above bytes. For example, 1_500_000 with si gives 2,
    // prefix "M" and "1.5 MB", and 1536 without si gives "1.5 KiB".
    val exp = (ln(bytes.toDouble()) / ln(unit.toDouble())).toInt()
    val pre = ((if (si) "kMGTPE" else "KMGTPE")[exp - 1] + if (si) "" else "i")
    // Uses the default locale, so the decimal separator may be a comma.
    return String.format("%.1f %sB", bytes / unit.toDouble().pow(exp.toDouble()), pre)
}

/**
 * Works exactly like [InputStream.copyTo] but handle exceptions
 *
 * @return true if copy is successful
 */
fun InputStream.safeCopyTo(out: OutputStream): Boolean = try {
    // Both streams are closed whether or not the copy succeeds, and only IOException becomes
    // false.
    use { input ->
        out.use {
            input.copyTo(it)
        }
    }
    true
} catch (e: IOException) {
    false
}

/**
 * Works exactly like [InputStream.copyTo] but handle exceptions
 *
 * @return true if copy is successful
 */
fun InputStream.safeCopyTo(file: File): Boolean = try {
    safeCopyTo(FileOutputStream(file))
} catch (e: IOException) {
    runCatching { close() }
    false
}

/**
 * Works exactly like [InputStream.copyTo] but handle exceptions
 *
 * @return true if copy is successful
 */
fun File.safeCopyTo(out: OutputStream): Boolean = try {
    FileInputStream(this).safeCopyTo(out)
} catch (e: IOException) {
    runCatching { out.close() }
    false
}

/**
 * Copies this file to [dest] through file channels.
 *
 * @return true if copy is successful
 */
fun File.safeCopyTo(dest: File): Boolean {
    // The destination is created first because canWrite is false for a missing file.
    if (!dest.exists()) {
        try {
            if (!dest.createNewFile()) {
                return false
            }
        } catch (e: Exception) {
            return false
        }
    }
    if (!canRead() || !dest.canWrite()) {
        return false
    }
    return try {
        // Opening the output stream truncates any existing content of dest.
        FileInputStream(this).channel.use { sourceChannel ->
            FileOutputStream(dest).channel.use { destChannel ->
                destChannel.transferFrom(sourceChannel, 0, sourceChannel.size())
            }
        }
        true
    } catch (e: IOException) {
        false
    }
}

/**
 * Works exactly like [Reader.copyTo] but handle exceptions
 *
 * @return true if copy is successful
 */
fun Reader.safeCopyTo(out: Writer): Boolean = try {
    use { input ->
        out.use {
            input.copyTo(it)
        }
    }
    true
} catch (e: IOException) {
    false
}
