package com.pelnenix.pineperks.screens.activities

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.camera.core.ImageCapture

/** The selfie check's camera view. */
class SelfieValidationView(context: Context) : FrameLayout(context) {
    var isCapturing = false
        private set

    var state = STATE_IDLE
        private set

    fun computeState(): Int = if (isCapturing) STATE_CAPTURING else STATE_IDLE

    fun updateState(state: Int) {
        this.state = state
    }

    /** Re-reads the view's state once posted. */
    class ValidationRunnable(val outer: SelfieValidationView)

    companion object {
        const val STATE_IDLE = 0
        const val STATE_CAPTURING = 1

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
