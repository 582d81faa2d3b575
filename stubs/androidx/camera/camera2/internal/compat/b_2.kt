// Stand-in for CameraX's camera2 ApiCompat (not served; R8 named it b_2): a hands a prepared surface to
// a session's state callback (API 23's onSurfacePrepared).
package androidx.camera.camera2.internal.compat

import android.hardware.camera2.CameraCaptureSession
import android.view.Surface

object b_2 {
    @JvmStatic
    fun a(callback: CameraCaptureSession.StateCallback, session: CameraCaptureSession?, surface: Surface?) {
        callback.onSurfacePrepared(session!!, surface!!)
    }
}
