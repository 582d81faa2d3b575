// Stand-in for an R8-merged runnable of the library packages (androidx.appcompat.app.y; CameraX's
// lambdas are not served). Case 9: ImageSaver's success, the saved URI delivered to the capture's
// callback.
package androidx.appcompat.app

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageSaver
import android.net.Uri

class y(private val kind: Int, private val first: Any?, private val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            9 -> (first as ImageSaver).f.`val$a`.onImageSaved(ImageCapture.OutputFileResults(second as Uri?))
        }
    }
}
