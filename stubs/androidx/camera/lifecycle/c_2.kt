// Stand-in for CameraX's initialisation callback (camera-lifecycle, not served; R8 name c_2): hands
// the initialisation's outcome to the provider's completer.
package androidx.camera.lifecycle

import androidx.camera.core.CameraX
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.FutureCallback

class c_2(private val cameraX: CameraX?, private val completer: CallbackToFutureAdapter.Completer<Any>) : FutureCallback<Void?> {
    override fun onSuccess(result: Void?) {
        completer.set(cameraX)
    }

    override fun onFailure(t: Throwable) {
        completer.setException(t)
    }
}
