// Stand-in for CameraX's control task (an R8-merged runnable of camera-camera2, not served): focus-metering (0)
// and zoom (1) requests on a control. No camera is open here, so each request fails, as CameraX fails a request
// to an inactive camera.
package androidx.camera.camera2.internal

import androidx.concurrent.futures.CallbackToFutureAdapter

class o1(
    control: Any,
    kind: Int,
    private val completer: CallbackToFutureAdapter.Completer<Any>,
    request: Any,
) : Runnable {
    override fun run() {
        completer.setException(IllegalStateException("Camera is not active."))
    }
}
