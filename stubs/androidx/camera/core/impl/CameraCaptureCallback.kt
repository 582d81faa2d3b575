// Stand-in for CameraX's CameraCaptureCallback (camera-core, not served): told of a capture's end.
package androidx.camera.core.impl

open class CameraCaptureCallback {
    open fun onCaptureCompleted(result: CameraCaptureResult) {}
}
