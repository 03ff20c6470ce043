/*
 * Shows the cropped meter photo named by the "imagePath" extra and, on confirm, sends the file for
 * reading through MeterReadingViewModel. The LiveData that readMeter returns is observed through
 * an ObserverWrapper around ApiResponseHandler, both built with 7, so the reply goes to that
 * handler's branch for this screen.
 */
package com.dalvaria.pngcustomer.ui.imagePreview

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.ApiResponseHandler
import app.binding.ObserverWrapper
import app.meterreading.MeterReadingViewModel
import app.ui.base.BaseNavActivity
import com.dalvaria.pngcustomer.R
import databinding.ImagePreviewBinding
import java.io.File

/**
 * The cropped meter photo (extra "imagePath") before the reading is sent. Confirming sends it to be
 * read; ApiResponseHandler(7) keeps the reply (prefs "ocrInfo") and the photo's path, and closes the
 * screen. Back closes it without reading.
 */
class ImagePreviewActivity : BaseNavActivity() {
    /**
     * Set in onCreate before any click can read it; the confirm listener sends this file.
     */
    lateinit var imageFile: File
    val binding by lazy { ImagePreviewBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupStatusBarOverlay(this, binding.root)
        imageFile = File(intent.getStringExtra("imagePath").orEmpty())
        binding.header.tvTitle.text = getString(R.string.image_preview)
        binding.header.ivBack.visibility = View.VISIBLE
        binding.header.ivBack.setOnClickListener { onBackPressed() }
        // decodeFile returns null for a missing or unreadable file, which leaves the preview empty
        // rather than failing.
        binding.ivPreview.setImageBitmap(BitmapFactory.decodeFile(imageFile.absolutePath))
        binding.btnConfirm.setOnClickListener {
            showProgress(this)
            // ViewModelProvider returns the same view model for this activity on every tap, but
            // each tap starts a new readMeter call with a new observer.
            ViewModelProvider(this)[MeterReadingViewModel::class.java].readMeter(this, imageFile)
                .observe(this, ObserverWrapper(7, ApiResponseHandler(7, this)))
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
