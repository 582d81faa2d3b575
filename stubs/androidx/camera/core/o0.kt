// Stand-in for CameraX's Logger (camera-core, not served; R8 named it o0).
package androidx.camera.core

import android.util.Log

object o0 {
    @JvmStatic
    fun b(tag: String) {
        Log.w(tag, "Executor rejected the task")
    }
}
