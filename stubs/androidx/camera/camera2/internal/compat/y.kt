// Stand-in for camera2 interop's CameraManagerCompat (CameraX's camera-camera2, not served): a_2
// holds the app's availability callback.
package androidx.camera.camera2.internal.compat

import android.hardware.camera2.CameraManager

class y {
    class a_2(@JvmField val b: CameraManager.AvailabilityCallback)
}
