// Stand-in for an R8-merged runnable of CameraX (camera-camera2/camera-core, not served; R8 named
// it q): kind 4 clears the interop capture-request options, kind 10 fetches a LiveDataObservable's
// current result; each completes the future's completer.
package androidx.camera.camera2.internal

import androidx.camera.core.impl.LiveDataObservable
import androidx.concurrent.futures.CallbackToFutureAdapter

class q(private val kind: Int, private val target: Any?, private val completer: CallbackToFutureAdapter.Completer<Any?>) : Runnable {
    override fun run() {
        when (kind) {
            4 -> completer.set(null)
            10 -> {
                val result = (target as LiveDataObservable<*>).a.value
                when {
                    result == null -> completer.setException(IllegalStateException("Observable has not yet been initialized with a value."))
                    result.b != null -> completer.setException(result.b)
                    else -> completer.set(result.a)
                }
            }
        }
    }
}
