// Stand-in for CameraX's ImageSaver (androidx.camera:camera-core, not served by any registry).
// It writes a captured frame to a temporary file; the copy from there to the destination is the
// app's runnable androidx.asynclayoutinflater.view.b_2 (case 7), run on the sequential IO executor
// with this saver and the temporary file; it delivers the URI through the merged runnable
// androidx.appcompat.app.y (case 9). Errors reach the caller through m0 (case 0).
package androidx.camera.core

import android.content.ContentValues
import android.net.Uri
import android.os.Build
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.OutputStream
import java.util.UUID
import java.util.concurrent.Executor

class ImageSaver(
    private val image: ByteArray,
    @JvmField val d: ImageCapture.OutputFileOptions,
    @JvmField val e: Executor,
    @JvmField val f: ImageCapture.c,
    private val sequentialIoExecutor: Executor,
) : Runnable {

    enum class SaveError { FILE_IO_FAILED }

    override fun run() {
        val tempFile = saveImageToTempFile() ?: return
        sequentialIoExecutor.execute(androidx.asynclayoutinflater.view.b_2(7, this, tempFile))
    }

    private fun saveImageToTempFile(): File? {
        val tempFile = try {
            if (d.a != null) File(d.a.parent, "CameraX" + UUID.randomUUID() + ".tmp")
            else File.createTempFile("CameraX", ".tmp")
        } catch (ex: IOException) {
            d(SaveError.FILE_IO_FAILED, "Failed to create temp file", ex)
            return null
        }
        try {
            tempFile.writeBytes(image)
        } catch (ex: IOException) {
            d(SaveError.FILE_IO_FAILED, "Failed to write temp file", ex)
            return null
        }
        return tempFile
    }

    /** Copies [file] to the content [uri]; false when no stream can be opened for it. */
    fun b(file: File, uri: Uri): Boolean {
        val out = d.b!!.openOutputStream(uri) ?: return false
        out.use { a(file, it) }
        return true
    }

    /** Clears the pending flag of a MediaStore row once its bytes are written. */
    fun e(uri: Uri) {
        if (Build.VERSION.SDK_INT >= 29) {
            val values = ContentValues()
            values.put("is_pending", 0)
            d.b!!.update(uri, values, null, null)
        }
    }

    /** Posts the error to the caller's executor. */
    fun d(saveError: SaveError, message: String?, cause: Throwable?) {
        e.execute(m0(this, saveError, message, cause, 0))
    }

    companion object {
        @JvmStatic
        fun a(file: File, out: OutputStream) {
            FileInputStream(file).use { it.copyTo(out) }
        }
    }
}
