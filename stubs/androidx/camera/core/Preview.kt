// Stand-in for CameraX's Preview (not served): its SurfaceProvider, which answers a surface request.
package androidx.camera.core

class Preview {
    fun interface SurfaceProvider {
        fun onSurfaceRequested(request: SurfaceRequest)
    }
}
