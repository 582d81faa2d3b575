// Stand-in for CameraX's ProcessCameraProvider (camera-lifecycle, not served; R8 name d_2): its lock
// (a) and the future of the camera's shutdown that an initialisation waits for (c).
package androidx.camera.lifecycle

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class d_2 {
    @JvmField val a = Any()

    @JvmField var c: ListenableFuture<Void?> = Futures.immediateFuture(null)
}
