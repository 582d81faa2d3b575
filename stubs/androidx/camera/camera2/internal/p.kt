// Stand-in for camera2 interop's CaptureSession (CameraX's camera-camera2, not served): w holds
// the capture callbacks its requests report to (a) and the executor of each (b), c the session's executor.
package androidx.camera.camera2.internal

import androidx.camera.core.impl.CameraCaptureCallback

class p {
    @JvmField val c: java.util.concurrent.Executor = java.util.concurrent.Executor { it.run() }
    @JvmField val w = a_2()

    /** The session's callbacks (a) and the executor each is told on (b). */
    class a_2 {
        @JvmField val a: MutableSet<CameraCaptureCallback> = java.util.concurrent.CopyOnWriteArraySet()
        @JvmField val b: MutableMap<CameraCaptureCallback, java.util.concurrent.Executor> = java.util.concurrent.ConcurrentHashMap()
    }
}
