// Stand-in for CameraX's placeholder-preview result listener (CameraUseCaseAdapter's lambda, not
// served): once the request ends, the surface and its texture are released.
package androidx.camera.core.internal

import android.graphics.SurfaceTexture
import android.view.Surface
import androidx.camera.core.SurfaceRequest
import androidx.core.util.Consumer

class c_2(private val surfaceTexture: SurfaceTexture, private val surface: Surface) : Consumer<SurfaceRequest.f_2> {
    override fun accept(result: SurfaceRequest.f_2) {
        surface.release()
        surfaceTexture.release()
    }
}
