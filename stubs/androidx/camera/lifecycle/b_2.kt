// Stand-in for CameraX's initialisation step (camera-lifecycle, not served; R8 name b_2): after the
// earlier shutdown, the CameraX instance is initialised (nothing to start here).
package androidx.camera.lifecycle

import androidx.camera.core.CameraX
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class b_2(private val cameraX: CameraX?) : AsyncFunction<Void?, Void?> {
    override fun apply(input: Void?): ListenableFuture<Void?> = Futures.immediateFuture(null)
}
