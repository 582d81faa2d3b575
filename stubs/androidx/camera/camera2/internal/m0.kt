// Stand-in for CameraX's still-capture callback (camera-camera2, not served; R8 name m0): completes
// the capture's future when the capture ends.
package androidx.camera.camera2.internal

import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraCaptureResult
import androidx.concurrent.futures.CallbackToFutureAdapter

class m0(private val completer: CallbackToFutureAdapter.Completer<Any>) : CameraCaptureCallback() {
    override fun onCaptureCompleted(result: CameraCaptureResult) {
        completer.set(null)
    }
}
