package com.zomato.dining.smartView

import android.animation.ValueAnimator
import com.google.ar.sceneform.AnchorNode
import com.google.ar.sceneform.ArSceneView

/** The restaurant's AR view: runs its AR session. */
class SmartViewArHelper(val arSceneView: ArSceneView) {
    interface Listener {
        fun onLowLight()
    }

    /** What keeps the model from showing ("error_anchor_out_of_view", "error_low_light..."); empty: nothing. */
    var errorState: String = ""
    var modelNode: AnchorNode? = null
    var lastFrameTimestamp: Long? = null
    var listener: Listener? = null
    val arSession = ArSession()
    val loadingAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply { repeatCount = ValueAnimator.INFINITE }

    class ArSession {
        var isRunning = true
            private set

        fun stop() {
            isRunning = false
        }
    }
}
