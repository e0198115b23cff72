package com.gardenor.kutil.resource

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.Log
import androidx.annotation.ArrayRes
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.annotation.StyleableRes
import com.gardenor.kutil.primitives.getCachedField
import java.lang.reflect.Field

private const val TAG = "ResourceUtil"

@Suppress("NOTHING_TO_INLINE")
@Throws(Resources.NotFoundException::class)
inline fun Context.getResourceName(id: Int): String =
    resources.getResourceEntryName(id)

/**
 * Helper which simplifies resolving resource schemes manually by passing a
 * [Class] containing generated id references (usually the generated R class).
 *
 * @param resourceClass class scanned for resource id reference using reflection.
 * @param name name of the referenced resource id to find.
 * @return id associated with parameters, `0` if not found.
 */
fun getResourceId(resourceClass: Class<*>, name: String): Int {
    // Stays 0 when the field is absent or unreadable; callers treat 0 as not found.
    var id = 0
    try {
        val field: Field? = getCachedField(resourceClass, name)
        if (field != null) {
            // A null receiver works only for static fields, such as the ids in a generated R
            // class.
            id = field.getInt(null)
        }
    } catch (e: IllegalAccessException) {
        Log.w(TAG, "Unable to find resource with name $name", e)
    }
    return id
}

fun Context.getAndroidViewDimen(identifier: String): Int {
    val resId = resources.getIdentifier(identifier, "dimen", "android")
    // getIdentifier returns 0 when the platform has no such dimen, so the check returns 0 instead
    // of letting getDimensionPixelSize throw NotFoundException.
    return if (resId == 0) 0 else resources.getDimensionPixelSize(resId)
}

@Suppress("NOTHING_TO_INLINE")
inline fun <R> TypedArray.use(block: TypedArray.() -> R): R {
    // The result is taken before recycle(). The block must not return or keep the TypedArray,
    // because it cannot be used after recycling.
    val ret = block()
    recycle()
    return ret
}

@Suppress("NOTHING_TO_INLINE")
inline fun <R> Context.useStyledAttributes(
    set: AttributeSet?,
    @StyleableRes attrs: IntArray,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
    block: TypedArray.() -> R
): R = obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes).use(block)

@Suppress("NOTHING_TO_INLINE")
inline fun <R> Resources.useTypedArray(@ArrayRes arrayId: Int, block: TypedArray.() -> R): R =
    obtainTypedArray(arrayId).use(block)
