// Stand-in for CameraX's ProcessingCaptureSession (camera-camera2, not served): e holds the
// session's output surfaces.
package androidx.camera.camera2.internal

import androidx.camera.core.impl.DeferrableSurface

class ProcessingCaptureSession {
    @JvmField var e: List<DeferrableSurface> = emptyList()
}
