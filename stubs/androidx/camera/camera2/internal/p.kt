// Stand-in for camera2 interop's CaptureSession (CameraX's camera-camera2, not served): w holds
// the capture callbacks its requests report to, c the session's executor.
package androidx.camera.camera2.internal

import androidx.camera.core.impl.CameraCaptureCallback

class p {
    @JvmField val c: java.util.concurrent.Executor = java.util.concurrent.Executor { it.run() }
    @JvmField val w = a_2()

    /** The session's callbacks: repeating (a) and single (b) requests. */
    class a_2 {
        @JvmField val a: MutableSet<CameraCaptureCallback> = java.util.concurrent.CopyOnWriteArraySet()
        @JvmField val b: MutableSet<CameraCaptureCallback> = java.util.concurrent.CopyOnWriteArraySet()
    }
}
