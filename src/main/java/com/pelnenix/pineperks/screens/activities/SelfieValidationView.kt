package com.pelnenix.pineperks.screens.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import java.io.File
import java.util.concurrent.Executor

/** The selfie check's camera view: the taken selfie above its retake and confirm buttons. */
class SelfieValidationView(context: Context) : LinearLayout(context) {
    init {
        orientation = VERTICAL
    }

    var isCapturing = false
        private set

    var state = STATE_IDLE
        private set

    private val previewImage = ImageView(context)
    private val retakeButton = Button(context).apply { text = "Retake" }
    private val confirmButton = Button(context).apply { text = "Confirm" }

    fun computeState(): Int = if (isCapturing) STATE_CAPTURING else STATE_IDLE

    fun updateState(state: Int) {
        this.state = state
    }

    /** Re-reads the view's state once posted. */
    class ValidationRunnable(val outer: SelfieValidationView)

    /** The capture's callback: the saved selfie is shown on the main thread with its retake and confirm buttons. */
    class Listener(@JvmField val `this$0`: SelfieValidationView) : ImageCapture.OnImageSavedCallback {
        /** Where the selfie was saved. */
        var savedUri: Uri? = null

        override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
            savedUri = outputFileResults.savedUri
            Handler(Looper.getMainLooper()).post(DeferredUiTask(0, this, outputFileResults))
        }

        override fun onError(exception: ImageCaptureException) {
            `this$0`.isCapturing = false
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(`this$0`.context, "Selfie capture failed, please try again", Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        const val STATE_IDLE = 0
        const val STATE_CAPTURING = 1
        const val STATE_CONFIRMED = 2

        /** The capture is over: the preview and its buttons show. */
        fun resetPreview(view: SelfieValidationView) {
            view.isCapturing = false
            if (view.previewImage.parent == null) {
                view.addView(view.previewImage, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
                view.addView(view.retakeButton)
                view.addView(view.confirmButton)
            }
        }

        fun getPreviewImage(view: SelfieValidationView): ImageView? = view.previewImage

        fun getRetakeButton(view: SelfieValidationView): View? = view.retakeButton

        fun getConfirmButton(view: SelfieValidationView): View? = view.confirmButton

        /** The capture button: takes the selfie, saved to the cache, when the camera is bound; [Listener] shows it. */
        fun zd(view: SelfieValidationView, imageCapture: ImageCapture?, button: View?) {
            if (imageCapture == null) return
            view.isCapturing = true
            val output = ImageCapture.OutputFileOptions(File(view.context.cacheDir, "selfie.jpg"))
            imageCapture.takePicture(output, Executor { it.run() }, Listener(view))
        }

        /** The retake button: the taken selfie's preview and buttons go and the camera can capture again. */
        fun handleClick(view: SelfieValidationView, button: View?) {
            view.isCapturing = false
            view.state = STATE_IDLE
            view.previewImage.setImageURI(null)
            view.removeAllViews()
        }

        /** The confirm button: the selfie is handed back to the page's caller as its result, and the page closes. */
        fun confirm(view: SelfieValidationView, savedUri: Uri?) {
            view.updateState(STATE_CONFIRMED)
            (view.context as? Activity)?.run {
                setResult(Activity.RESULT_OK, Intent().setData(savedUri))
                finish()
            }
        }
    }
}
