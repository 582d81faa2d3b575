// Stand-in for CameraX's DeferrableSurface (camera-core, not served): b gives back one use; no use
// is ever taken here (no camera), so there is none to count.
package androidx.camera.core.impl

open class DeferrableSurface {
    fun b() {}
}
