// Stand-in for CameraX's ImageCapture use case (androidx.camera:camera-core, not served by any
// registry). No camera is bundled: a capture hands the frame it is given to an ImageSaver, which
// writes it where the output options say and calls the app's callback.
package androidx.camera.core

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import java.io.File
import java.io.OutputStream
import java.util.concurrent.Executor
import java.util.concurrent.Executors

open class ImageCapture {
    /** The frame the next capture takes (JPEG bytes); no camera is bound here. */
    @JvmField var frame: ByteArray = ByteArray(0)

    fun takePicture(options: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        val saver = ImageSaver(frame, options, executor, c(callback), ioExecutor)
        ioExecutor.execute(saver)
    }

    /** Where a capture is saved: a file [a], a MediaStore collection [c] through [b] with [d], or a stream [e]. */
    class OutputFileOptions private constructor(
        @JvmField val a: File?,
        @JvmField val b: ContentResolver?,
        @JvmField val c: Uri?,
        @JvmField val d: ContentValues?,
        @JvmField val e: OutputStream?,
    ) {
        constructor(file: File) : this(file, null, null, null, null)
        constructor(resolver: ContentResolver, collection: Uri, values: ContentValues) : this(null, resolver, collection, values, null)
        constructor(stream: OutputStream) : this(null, null, null, null, stream)
    }

    class OutputFileResults(val savedUri: Uri?)

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)
        fun onError(exception: ImageCaptureException)
    }

    /** The capture's own callback around the app's [val$a]. */
    class c(@JvmField val `val$a`: OnImageSavedCallback)

    companion object {
        private val ioExecutor: Executor = Executors.newSingleThreadExecutor()
    }
}
