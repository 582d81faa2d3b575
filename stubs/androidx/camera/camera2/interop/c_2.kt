// Stand-in for camera2 interop's Camera2CameraControl (CameraX not served): d its executor.
package androidx.camera.camera2.interop

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.Executor

class c_2(@JvmField val d: Executor) {
    /** Applies the pending capture-request options; no camera is open, so there is nothing to apply. */
    fun b(completer: CallbackToFutureAdapter.Completer<Any?>) {
        completer.set(null)
    }
}
