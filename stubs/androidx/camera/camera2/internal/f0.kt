// Stand-in for CameraX's Camera2CapturePipeline (camera-camera2, not served): e_2 waits for a 3A
// result; a is the completer it fulfils.
package androidx.camera.camera2.internal

import androidx.concurrent.futures.CallbackToFutureAdapter

class f0 {
    class e_2 {
        @JvmField var a: CallbackToFutureAdapter.Completer<Any?>? = null
    }
}
