// Stand-in for CameraX's PreviewView (camera-view, not served): only its stream states.
package androidx.camera.view

class PreviewView {
    enum class StreamState { IDLE, STREAMING }
}
