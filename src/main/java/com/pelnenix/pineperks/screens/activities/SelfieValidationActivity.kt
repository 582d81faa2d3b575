/*
 * Builds the selfie-check screen in code: a vertical layout where the selfie view fills all height
 * above a Capture button. Taps on that button go to a ClickDispatchListener holding both the
 * selfie view and the capture use case.
 */
package com.pelnenix.pineperks.screens.activities

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.ImageCapture
import com.library.zomato.ordering.order.ordersummary.ClickDispatchListener

/** The selfie check (`zomato://kyc_selfie`): the camera view and its capture button. */
class SelfieValidationActivity : AppCompatActivity() {
    /** The camera's capture use case. */
    val imageCapture = ImageCapture()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val selfieView = SelfieValidationView(this)
        val captureButton = Button(this).apply {
            text = "Capture"
            // The listener gets the view and the capture use case, so one tap can start a capture
            // and update the view.
            setOnClickListener(ClickDispatchListener(6, selfieView, imageCapture))
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // Height 0 with weight 1 gives the selfie view all the height the button leaves, so
            // the button stays at the bottom.
            addView(selfieView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(captureButton)
        })
    }
}
