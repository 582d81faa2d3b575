// Stand-in for media3's SphericalGLSurfaceView (exoplayer's R8 name g_2, not served): a holds its
// surface listeners (g: the video surface is gone), g its surface texture, h the surface on it.
package androidx.media3.exoplayer.video.spherical

import android.graphics.SurfaceTexture
import android.view.Surface
import java.util.concurrent.CopyOnWriteArrayList

class g_2 {
    interface SurfaceListener {
        fun g()
    }

    @JvmField val a = CopyOnWriteArrayList<SurfaceListener>()
    @JvmField var g: SurfaceTexture? = null
    @JvmField var h: Surface? = null
}
