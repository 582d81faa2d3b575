// Stand-in for CameraX's initialisation attempt (an R8-merged lambda of camera-core, not served).
// No camera hardware is probed: the attempt succeeds and completes the caller's future.
package androidx.camera.core

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.Executor

class r(
    private val cameraX: CameraX,
    private val context: Context?,
    private val executor: Executor,
    private val completer: CallbackToFutureAdapter.Completer<Void?>,
    private val startMs: Long,
) : Runnable {
    override fun run() {
        completer.set(null)
    }
}
