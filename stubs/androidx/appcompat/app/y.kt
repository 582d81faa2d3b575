// Stand-in for an R8-merged runnable of the libraries (not served; R8 named it y): kind 9 is
// CameraX's ImageSaver telling the caller where its capture was saved; kind 2 is CaptureSession's
// session-config update (no camera is open: there is nothing to update, so it completes at once).
package androidx.appcompat.app

import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageSaver

class y(private val kind: Int, private val target: Any?, private val value: Any?) : Runnable {
    override fun run() {
        when (kind) {
            2 -> (value as androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>).set(null)
            9 -> (target as ImageSaver).f.`val$a`.onImageSaved(ImageCapture.OutputFileResults(value as Uri?))
        }
    }
}
