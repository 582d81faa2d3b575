// Stand-in for CameraX's CameraManagerCompat availability wrapper (camera-camera2's R8 name e_2,
// not served): a passes a change of camera access priorities on to the callback.
package androidx.camera.camera2.internal.compat

import android.hardware.camera2.CameraManager

object e_2 {
    @JvmStatic
    fun a(callback: CameraManager.AvailabilityCallback) {
        callback.onCameraAccessPrioritiesChanged()
    }
}
