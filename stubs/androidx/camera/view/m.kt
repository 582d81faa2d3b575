// Stand-in for CameraX's PreviewStreamStateObserver (camera-view, not served; R8 named it m):
// keeps the camera state it is told (a), the stream state (b) and the pending start future (e).
package androidx.camera.view

import java.util.concurrent.Future

class m {
    @JvmField var e: Future<*>? = null
    var cameraState: Any? = null
    var streamState = PreviewView.StreamState.IDLE

    fun a(value: Any?) {
        cameraState = value
    }

    fun b(state: PreviewView.StreamState) {
        streamState = state
    }
}
