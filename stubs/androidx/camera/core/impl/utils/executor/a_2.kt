// Stand-in for CameraX's CameraXExecutors (not served): c() is the direct executor.
package androidx.camera.core.impl.utils.executor

import java.util.concurrent.Executor

object a_2 {
    @JvmStatic
    fun c(): Executor = Executor { it.run() }

    /** The direct executor, as CameraX's a() names it. */
    @JvmStatic
    fun a(): Executor = c()
}
