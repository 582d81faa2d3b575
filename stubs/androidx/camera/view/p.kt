// Stand-in for CameraX's PreviewView surface listener (camera-view, not served; R8 named it p):
// keeps the result of the surface it provided.
package androidx.camera.view

import androidx.camera.core.SurfaceRequest

class p : SurfaceRequest.g_2 {
    var result: SurfaceRequest.f_2? = null

    fun a(result: SurfaceRequest.f_2) {
        this.result = result
    }
}
