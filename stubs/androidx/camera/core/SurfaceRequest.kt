// Stand-in for CameraX's SurfaceRequest (camera-core, not served): a request for a surface of the
// given resolution (b), the result of providing one (f_2) and its listener (g_2). No camera draws
// into a provided surface: the request ends at once and its result (0, the surface was used) goes
// to the result listener on the executor given.
package androidx.camera.core

import android.util.Size
import android.view.Surface
import androidx.core.util.Consumer
import java.util.concurrent.Executor

class SurfaceRequest(@JvmField val b: Size) {
    class f_2(@JvmField val a: Int)

    interface g_2

    fun provideSurface(surface: Surface, executor: Executor, resultListener: Consumer<f_2>) {
        executor.execute { resultListener.accept(f_2(0)) }
    }
}
