/*
 * Turns a possibly null movie's certificate and warning into display data: visibility, text, a
 * rating badge and a spoken rating. Both lookups lowercase the certificate and match the same six
 * codes. An unknown code yields no drawable and a fallback spoken string.
 */
package com.gardenor.ccgsocle.mvvm.viewmodels.movie

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import com.bratadex.model.interfaces.IMovie
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel

class MovieCertificateVM(private val mMovie: IMovie?) : BaseViewModel() {
    val visibility: Int
        get() = if (mMovie != null && (!TextUtils.isEmpty(mMovie.certificate) || !TextUtils.isEmpty(mMovie.warning))) View.VISIBLE else View.GONE
    val text: String?
        get() = if (TextUtils.isEmpty(mMovie?.warning)) mMovie?.certificate else mMovie?.warning

    fun getCertificateImg(context: Context): Drawable? {
        val certificate = mMovie?.certificate?.toLowerCase() ?: return null
        // Zero means no code matched, so null is returned below.
        var imgId = 0
        when (certificate) {
            "g" -> imgId = R.drawable.rated_g
            "pg" -> imgId = R.drawable.rated_pg
            "pg13" -> imgId = R.drawable.rated_pg_13
            "r" -> imgId = R.drawable.rated_r
            "nc17" -> imgId = R.drawable.rated_nc_17
            "nr" -> imgId = R.drawable.not_rated
        }
        return if (imgId != 0) context.resources.getDrawable(imgId) else null
    }

    fun getCertificatVoice(context: Context): String {
        val certificat = mMovie?.certificate?.toLowerCase() ?: ""
        var certificatResId = ""
        when (certificat) {
            "g" -> certificatResId = context.getString(R.string.rated_g)
            "pg" -> certificatResId = context.getString(R.string.rated_pg)
            "pg13" -> certificatResId = context.getString(R.string.rated_pg_13)
            "r" -> certificatResId = context.getString(R.string.rated_r)
            "nc17" -> certificatResId = context.getString(R.string.rated_nc_17)
            "nr" -> certificatResId = context.getString(R.string.not_rated)
        }
        // A missing or unmatched certificate leaves this empty, which selects the no-information
        // text.
        return if (certificatResId.isEmpty()) {
            return context.getString(R.string.no_available_informations)
        } else certificatResId
    }
}
