// Stand-in for camera2 interop's CameraCaptureSessionCompat executor wrappers (CameraX's
// camera-camera2, not served): b_2 holds the app's capture callback, c_2 its session state callback.
package androidx.camera.camera2.internal.compat

import android.hardware.camera2.CameraCaptureSession

class f_2 {
    class b_2(@JvmField val a: CameraCaptureSession.CaptureCallback)
    class c_2(@JvmField val a: CameraCaptureSession.StateCallback)
}
