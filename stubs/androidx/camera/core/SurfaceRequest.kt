// Stand-in for CameraX's SurfaceRequest (camera-core, not served): the result of providing a
// surface (f_2) and its listener (g_2).
package androidx.camera.core

class SurfaceRequest {
    class f_2(@JvmField val a: Int)

    interface g_2
}
