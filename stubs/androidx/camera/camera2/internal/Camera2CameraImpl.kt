// Stand-in for camera2 interop's Camera2CameraImpl (CameraX's camera-camera2, not served): no
// camera is opened; it keeps which use cases are active (a) and logs what it is told (r); the camera's
// state (e), the active-resuming mode (x) and the attempt to open the camera device (G), which finds no
// device here and only moves the state on.
package androidx.camera.camera2.internal

import android.util.Log
import androidx.camera.core.impl.CaptureConfig

class Camera2CameraImpl {
    @JvmField val a = a_2()

    enum class InternalState { INITIALIZED, PENDING_OPEN, CLOSING, CLOSED, OPENING, OPENED, REOPENING, RELEASING, RELEASED }

    @JvmField var e: InternalState = InternalState.INITIALIZED

    @JvmField var x: Boolean = false

    fun G(fromScheduledCameraReopen: Boolean) {
        e = InternalState.OPENING
    }

    /** The use-case attachments: c marks one inactive. */
    class a_2 {
        val active: MutableSet<String> = java.util.concurrent.CopyOnWriteArraySet()

        fun c(useCaseId: String) {
            active.remove(useCaseId)
        }
    }

    fun r(message: String) {
        Log.d("Camera2CameraImpl", message)
    }

    /** Updates the capture session to the active use cases; there is no session here. */
    fun I() {}

    companion object {
        /** Submits capture requests; no camera takes them here. */
        @JvmStatic
        fun n(camera: Camera2CameraImpl, captureConfigs: List<CaptureConfig>) {
            camera.r("Issue capture request: ${captureConfigs.size}")
        }
    }
}
