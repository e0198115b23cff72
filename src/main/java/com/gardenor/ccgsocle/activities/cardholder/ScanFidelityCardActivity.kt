/*
 * Scans a code with the camera through the ZXing CaptureManager. onCreate sizes a square framing
 * rectangle from the screen width, wires the back button and initializes CaptureManager from the
 * launching intent and saved state. Decoding starts at once if camera permission is already held,
 * or later in onRequestPermissionsResult once the user grants it. Lifecycle callbacks go to
 * CaptureManager and key presses go to the scanner view, so both lateinit fields must be set in
 * onCreate before any of them run.
 */
package com.gardenor.ccgsocle.activities.cardholder

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.Size
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.activities.base.BaseActivity
import com.gardenor.kutil.screen.screenWidth

class ScanFidelityCardActivity : BaseActivity() {
    private lateinit var captureManager: CaptureManager
    private lateinit var scannerView: DecoratedBarcodeView

    companion object {
        private const val CAMERA_PERMISSION = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_fidelity_card)
        scannerView = findViewById(R.id.zxing_barcode_scanner)
        val statusTextView = findViewById<TextView>(R.id.zxing_status_view)
        val bcSurfaceView = (findViewById<View>(R.id.zxing_barcode_surface) as BarcodeView)
        // The frame is 100 narrower than the screen on both sides; for example, a screenWidth of
        // 1080 gives a 980 by 980 rectangle.
        var frameWidth = screenWidth - 100
        var frameHeight = screenWidth - 100

        bcSurfaceView.setFramingRectSize(Size(frameWidth, frameHeight))
        statusTextView.text = getString(R.string.place_qrcode_to_scan)

        findViewById<ImageButton>(R.id.btn_back_scan).setOnClickListener {
            super.onBackPressed()
        }
        captureManager = CaptureManager(this, scannerView)
        // Settings are read from the intent here, before decode is called on either path below.
        captureManager.initializeFromIntent(intent, savedInstanceState)

        //on vérifie si les permissions est disponible
        if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                CAMERA_PERMISSION
            )
        } else {
            captureManager.decode()
        }
    }

    override fun onResume() {
        super.onResume()
        captureManager.onResume()
    }

    override fun onPause() {
        super.onPause()
        captureManager.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        captureManager.onSaveInstanceState(outState)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        if (requestCode == CAMERA_PERMISSION) {
            // An empty result array means the request was interrupted. That case and a denial both
            // leave the scanner showing without decoding, and no message is given.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                captureManager.decode()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The scanner view gets the first chance at each key, and only keys it does not consume
        // reach the default handling.
        return scannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }
}
