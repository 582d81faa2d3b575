// Stand-in for camera2 interop's CameraDeviceCompat executor wrapper (CameraX's camera-camera2,
// not served): b_2 holds the app's device state callback.
package androidx.camera.camera2.internal.compat

import android.hardware.camera2.CameraDevice

class t {
    class b_2(@JvmField val a: CameraDevice.StateCallback)
}
