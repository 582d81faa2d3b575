// Stand-in for CameraXExecutors (CameraX, not served): a() is the direct executor, c() the main-thread
// executor (LiveDataObservable's fetch reads its value there).
package androidx.camera.core.impl.utils.executor

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object a_2 {
    @JvmStatic
    fun c(): Executor = Executor { Handler(Looper.getMainLooper()).post(it) }

    @JvmStatic
    fun a(): Executor = Executor { it.run() }
}
