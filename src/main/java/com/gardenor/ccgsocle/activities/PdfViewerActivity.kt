/*
 * Shows the first page of a local PDF file as an image. openMe stores the file path in the intent
 * through BundleManager, and onCreate reads it back the same way and hands it to renderFirstPage.
 * renderFirstPage opens the file read-only, renders page 0 into an ARGB bitmap sized to the page's
 * width and height, and sets that bitmap on the ImageView.
 */
package com.gardenor.ccgsocle.activities

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.utils.BundleManager

import java.io.File

class PdfViewerActivity : AppCompatActivity() {

    companion object {
        fun openMe(activity: Activity, uri: String) {
            val targetIntent = Intent(activity, PdfViewerActivity::class.java)
            BundleManager().apply {
                attachString(uri)
                into(targetIntent)
            }
            activity.startActivity(targetIntent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf_viewer)
        renderFirstPage(findViewById(R.id.iv_pdf), BundleManager().from(intent).extractString())
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    fun renderFirstPage(imageView: ImageView, uri: String?) {
        // The string is treated as a file path. Opening happens outside the try, so a null or
        // unreadable path throws to the caller instead of being swallowed below.
        val parcelFileDescriptor = ParcelFileDescriptor.open(File(uri), ParcelFileDescriptor.MODE_READ_ONLY)
        var pdfRenderer: PdfRenderer? = null
        try {
            pdfRenderer = PdfRenderer(parcelFileDescriptor)
            // Only the first page, if there is one, is drawn into the ImageView.
            if (pdfRenderer.pageCount > 0) {
                val currentPage = pdfRenderer.openPage(0)
                try {
                    // Important: the destination bitmap must be ARGB (not RGB).
                    val bitmap = Bitmap.createBitmap(
                        currentPage.width,
                        currentPage.height,
                        Bitmap.Config.ARGB_8888
                    )
                    currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    imageView.setImageBitmap(bitmap)
                } finally {
                    // A page must be closed before its renderer, and the finally block ensures
                    // this even when bitmap creation fails.
                    currentPage.close()
                }
            }
        } catch (e: Exception) {
            // A file that cannot be read or rendered as a PDF leaves the view empty.
        } finally {
            // A created renderer owns the descriptor and closes it. Otherwise the descriptor is
            // closed directly, so either way it is closed once.
            pdfRenderer?.close() ?: parcelFileDescriptor.close()
        }
    }
}
