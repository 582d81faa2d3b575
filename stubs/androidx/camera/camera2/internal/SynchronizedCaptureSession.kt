// Stand-in for CameraX's SynchronizedCaptureSession (camera-camera2, not served): b is its state
// callback, which m tells that the session is finished.
package androidx.camera.camera2.internal

interface SynchronizedCaptureSession {
    fun b(): StateCallback

    abstract class StateCallback {
        abstract fun m(session: SynchronizedCaptureSession)
    }
}
