package com.pelnenix.pineperks.screens.activities

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.camera.core.ImageCapture

/** The selfie check's camera view. */
class SelfieValidationView(context: Context) : FrameLayout(context) {
    var isCapturing = false
        private set

    companion object {
        /** The capture button: takes the selfie when the camera is bound. */
        fun zd(view: SelfieValidationView, imageCapture: ImageCapture?, button: View?) {
            if (imageCapture != null) view.isCapturing = true
        }

        /** The retake button: the taken selfie is dropped and the camera can capture again. */
        fun handleClick(view: SelfieValidationView, button: View?) {
            view.isCapturing = false
        }
    }
}
