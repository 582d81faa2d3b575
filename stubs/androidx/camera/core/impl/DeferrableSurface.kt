// Stand-in for CameraX's DeferrableSurface (camera-core, not served): b gives back one use.
package androidx.camera.core.impl

open class DeferrableSurface {
    var useCount = 0
        private set

    fun b() {
        if (useCount > 0) useCount--
    }
}
