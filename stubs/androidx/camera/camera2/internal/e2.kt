// Stand-in for CameraX's SynchronizedCaptureSessionBaseImpl (camera-camera2's R8 name e2, not
// served): q tells its state callback that the session is closed.
package androidx.camera.camera2.internal

abstract class e2 {
    abstract fun q(session: e2)
}
