// Stand-in for CameraX's CaptureConfig (camera-core, not served): one capture request; its Builder
// collects the callbacks told of the capture (b).
package androidx.camera.core.impl

class CaptureConfig {
    class Builder {
        val callbacks = ArrayList<CameraCaptureCallback>()

        fun b(callback: CameraCaptureCallback) {
            callbacks.add(callback)
        }
    }
}
