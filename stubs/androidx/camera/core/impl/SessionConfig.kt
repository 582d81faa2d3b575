// Stand-in for CameraX's SessionConfig (camera-core, not served): b_2 its error listener.
package androidx.camera.core.impl

class SessionConfig {
    fun interface b_2 {
        fun b()
    }
}
