// Stands in for play-services-maps (not served by Maven Central): a plain view with a camera
// target instead of a rendered map. Moving the camera reports the new target to the idle listener,
// as the map does when a drag or an animation ends. A touch drag reports the move's start (reason 1,
// a gesture) and, when the finger lifts, the map's rest where it is.
package com.google.android.gms.maps

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {

    fun interface OnCameraIdleListener {
        fun onCameraIdle()
    }

    var cameraTarget = LatLng(0.0, 0.0)
        private set
    val cameraPosition get() = com.google.android.gms.maps.model.CameraPosition(cameraTarget)
    var onCameraIdleListener: OnCameraIdleListener? = null

    /** The map this view draws: its camera's moves show here. */
    val googleMap = GoogleMap().also { it.view = this }
    var isScrollEnabled = true
    var onCameraMoveStartedListener: GoogleMap.OnCameraMoveStartedListener? = null
    private var dragging = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isScrollEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> if (!dragging) {
                dragging = true
                onCameraMoveStartedListener?.onCameraMoveStarted(1)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                moveCamera(cameraTarget)
            }
        }
        return true
    }

    init {
        setBackgroundColor(Color.rgb(0xDD, 0xEE, 0xDD))
        showTarget()
    }

    /** Moves the camera to the point (a user drag when scrolling is enabled, or the code). */
    fun moveCamera(target: LatLng) {
        cameraTarget = target
        showTarget()
        onCameraIdleListener?.onCameraIdle()
    }

    fun moveCamera(bounds: LatLngBounds) = moveCamera(bounds.getCenter())

    fun interface CancelableCallback {
        fun onFinish()
    }

    /** The stand-in does not animate: the camera moves at once and the callback hears the end. */
    fun animateCamera(update: CameraUpdate, durationMs: Int, callback: CancelableCallback?) {
        moveCamera(update.target)
        callback?.onFinish()
    }

    private fun showTarget() {
        text = "Map %.5f, %.5f".format(cameraTarget.latitude, cameraTarget.longitude)
    }
}
